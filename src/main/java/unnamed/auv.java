/*
 * Holds one shared gti instance, created when the class loads.
 */
package unnamed;

public final class auv {
  public static final gti a = new gti();
}
