/*
 * Bundles a TabsBar with the tab list, a pager adapter whose DataSetObservable can notify its
 * observers, and the registered selection listeners. All fields are public, so callers share and
 * can change these lists.
 */
package unnamed;

import android.database.DataSetObservable;

import com.google.android.libraries.youtube.common.ui.TabsBar;

import java.util.ArrayList;
import java.util.List;

/** Holds the tabs bar, its tabs, the pager adapter's observable and the selection listeners. */
public class TabsViewController {
  public final TabsBar tabsBar;
  public final List tabs = new ArrayList();
  public final PagerAdapter pagerAdapter = new PagerAdapter();
  public final List<TabSelectionListener> listeners = new ArrayList<>();

  public TabsViewController(TabsBar tabsBar) {
    this.tabsBar = tabsBar;
  }

  /**
   * Duplicates are kept, so a listener added twice is held twice.
   */
  public void addListener(TabSelectionListener listener) {
    listeners.add(listener);
  }

  public int getSelectedIndex() {
    // Reads the bar's field directly, so the index is whatever TabsBar last stored.
    return tabsBar.selectedIndex;
  }

  public static final class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
  }
}
