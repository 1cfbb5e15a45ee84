package unnamed;

public interface hlw {
  aat l();

  guq aD();
}
