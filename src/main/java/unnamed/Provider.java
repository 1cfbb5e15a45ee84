/*
 * Supplies an object on request, typed only as Object.
 */
package unnamed;

public interface Provider {
  Object provide();
}
