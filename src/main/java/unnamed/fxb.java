/*
 * A final class constructed from an fxc; fjh's constructor takes one.
 */
package unnamed;

public final class fxb {
  public fxb(fxc next) {
  }
}
