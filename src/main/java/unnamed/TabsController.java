/*
 * Keeps tab items and the content object for each tab in two lists indexed by tab position, next
 * to the tab bar view controller. The constructor registers this controller for tab selections,
 * and each selection is forwarded to the content at the same index. clear() destroys every content
 * object and resets the bar to an empty, hidden state, and release() also unregisters the
 * listener.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.TabsBar;

import java.util.ArrayList;
import java.util.List;

public final class TabsController implements TabSelectionListener, Releasable {

  public final TabsViewController tabsBar;
  public final List tabItems;
  public final List tabListeners;
  public final TabsHost tabHost;

  public TabsController(TabsViewController viewController, TabsHost host) {
    tabsBar = ContextUtils.checkNotNull(viewController);
    tabItems = new ArrayList();
    tabListeners = new ArrayList();
    tabHost = host;
    viewController.addListener(this);
  }

  public final void clear() {
    for (TabContent content : (List<TabContent>) tabListeners) {
      content.destroy();
    }
    tabListeners.clear();
    TabsViewController controller = tabsBar;
    controller.tabsBar.setVisibility(View.GONE);
    TabsBar bar = controller.tabsBar;
    bar.tabContainer.removeAllViews();
    bar.tabViews.clear();
    // -1 means no selection, which getCurrentTabItem treats as out of range and answers with null.
    bar.selectedIndex = -1;
    bar.scrollPosition = 0;
    bar.scrollOffset = 0.0f;
    List tabs = controller.tabs;
    tabs.clear();
    // Tells the pager adapter's observers that the set of tabs changed.
    controller.pagerAdapter.observable.notifyChanged();
  }

  public final TabItem getCurrentTabItem() {
    int index = tabsBar.getSelectedIndex();
    // Returns null for any index outside tabItems, such as -1 after clear().
    return (index < tabItems.size() && index >= 0) ? (TabItem) tabItems.get(index) : null;
  }

  /**
   * tabListeners needs one entry for each selectable tab; an index past its end throws
   * IndexOutOfBoundsException.
   */
  @Override
  public final void onTabSelected(int index) {
    ((TabContent) tabListeners.get(index)).onSelected();
  }

  @Override
  public final void release() {
    // clear() runs first, then the listener registered in the constructor is removed.
    clear();
    tabsBar.listeners.remove(this);
  }
}
