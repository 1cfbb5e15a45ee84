package unnamed;

public interface bx {
  AppConfig f();

  gti h();

  Class i();
}
