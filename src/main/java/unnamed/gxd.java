/*
 * An interface of four no-argument methods, returning gzs, MediaQueue, hmr and dfc.
 */
package unnamed;

public interface gxd {
  gzs Q();

  MediaQueue getMediaQueue();

  hmr V();

  dfc Z();
}
