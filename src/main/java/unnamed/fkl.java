/*
 * A final class constructed from an fkx and two boolean flags.
 */
package unnamed;

public final class fkl {
  public fkl(fkx service, boolean first, boolean second) {
  }
}
