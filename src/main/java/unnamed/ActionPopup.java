package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ListPopupWindow;

/**
 * Shows an action card's actions in a popup list, rows made by the binding module's factories. It
 * offers itself to the watch page's dispatcher, which shows menu endpoints with it.
 */
public abstract class ActionPopup extends ActionHost {
  protected final ItemAdapter adapter = new ItemAdapter();
  protected final ListPopupWindow popupWindow;
  protected Object lifecycleHint;

  public ActionPopup(Activity activity, EventDispatcher eventDispatcher, BindingModule bindingModule) {
    bindingModule.register(ActionModel.class, adapter);
    popupWindow = new ListPopupWindow(activity);
    popupWindow.setModal(true);
    popupWindow.setAdapter(adapter);
    dialog = popupWindow;
    if (eventDispatcher instanceof EndpointDispatcher) {
      ((EndpointDispatcher) eventDispatcher).menuPopup = this;
    }
  }

  protected abstract void showAnchored(ActionCard actionCard, View anchor, Object lifecycleHint);

  /** Shows the card under the anchor; a chosen action is dispatched with the hint. */
  public final void show(ActionCard actionCard, View anchor, Object lifecycleHint) {
    showAnchored(actionCard, anchor, lifecycleHint);
    data = this.lifecycleHint;
  }
}
