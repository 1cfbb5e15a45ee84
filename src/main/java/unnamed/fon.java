/*
 * A non-final class that holds a single public, mutable boolean field.
 */
package unnamed;

public class fon {
  public boolean a;
}
