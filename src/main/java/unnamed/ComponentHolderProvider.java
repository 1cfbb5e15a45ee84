/*
 * Gives access to a ComponentHolder through its one getter.
 */
package unnamed;

public interface ComponentHolderProvider {
  ComponentHolder getComponentHolder();
}
