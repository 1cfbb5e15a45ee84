/*
 * A final class constructed from a single fur, passed in as an extension.
 */
package unnamed;

public final class ejs {
  public ejs(fur extension) {
  }
}
