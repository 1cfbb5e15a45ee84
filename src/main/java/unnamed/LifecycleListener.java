/*
 * Declares one callback, onDestroy, which takes no arguments and returns nothing.
 */
package unnamed;

public interface LifecycleListener {
  void onDestroy();
}
