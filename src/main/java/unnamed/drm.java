package unnamed;

/** The player; f() stops it. */
public interface drm {
  void f();
}
