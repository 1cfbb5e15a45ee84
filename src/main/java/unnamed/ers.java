package unnamed;

public interface ers {
  Object d_();
}
