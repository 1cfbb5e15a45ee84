package unnamed;

public interface bx {
  fml f();

  gti h();

  Class i();
}
