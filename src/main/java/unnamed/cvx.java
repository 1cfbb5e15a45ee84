/*
 * A final class constructed from a cvw; fzc takes one as its options.
 */
package unnamed;

public final class cvx {
  public cvx(cvw options) {
  }
}
