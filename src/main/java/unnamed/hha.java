/*
 * A final class constructed from a SignInState, a gzs and a clock.
 */
package unnamed;

public final class hha {
  public hha(SignInState identity, gzs source, SystemTimeClock clock) {
  }
}
