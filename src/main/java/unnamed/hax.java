/*
 * A haz implementation constructed from a NortaVoEnvironment.
 */
package unnamed;

public final class hax implements haz {
  public hax(NortaVoEnvironment environment) {
  }
}
