/*
 * A final class with one method, b(), which always returns null.
 */
package unnamed;

public final class ekj {
  public Object b() {
    return null;
  }
}
