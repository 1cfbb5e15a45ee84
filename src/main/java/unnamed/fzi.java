/*
 * A non-final class with one shared static instance, created when the class is initialised.
 */
package unnamed;

public class fzi {
  public static final fzi a = new fzi();
}
