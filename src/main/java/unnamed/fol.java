/*
 * A non-final class that holds one public, mutable field of type fom.
 */
package unnamed;

public class fol {
  public fom b;
}
