/*
 * An interface with no methods, implemented by gxb.
 */
package unnamed;

public interface gxc {
}
