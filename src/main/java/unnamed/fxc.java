/*
 * A final class constructed from a gnc and a boolean enabled flag.
 */
package unnamed;

public final class fxc {
  public fxc(gnc next, boolean enabled) {
  }
}
