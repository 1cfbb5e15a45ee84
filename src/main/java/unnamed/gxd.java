package unnamed;

public interface gxd {
  gzs Q();

  MediaQueue U();

  hmr V();

  dfc Z();
}
