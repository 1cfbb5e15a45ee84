package unnamed;

import android.widget.ListPopupWindow;

/** What shows a card's actions: its window and the data a chosen action is dispatched with. */
public abstract class ActionHost {
  public ListPopupWindow dialog;
  public Object data;
}
