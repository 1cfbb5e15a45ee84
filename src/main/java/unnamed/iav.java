/*
 * A non-final class that holds one public, mutable boolean field; fom keeps one.
 */
package unnamed;

public class iav {
  public boolean a;
}
