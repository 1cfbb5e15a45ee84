/*
 * A callback that is told the index of the tab that has just been selected.
 */
package unnamed;

public interface TabSelectionListener {
  void onTabSelected(int index);
}
