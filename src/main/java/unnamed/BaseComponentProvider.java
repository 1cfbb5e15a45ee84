/*
 * Implemented by anything that can hand out a BaseComponent.
 */
package unnamed;

public interface BaseComponentProvider {
  BaseComponent getBaseComponent();
}
