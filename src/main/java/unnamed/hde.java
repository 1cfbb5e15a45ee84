/*
 * An interface of three methods, with return types gxc, gxg and hda.
 */
package unnamed;

public interface hde {
  gxc az();

  gxg aA();

  hda a(fur extension);
}
