/*
 * Lets its holder free what it holds with one call that returns nothing.
 */
package unnamed;

public interface Releasable {
  void release();
}
