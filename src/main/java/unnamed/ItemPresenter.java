package unnamed;

import android.view.View;

/** A holder whose click dispatches the bound model's endpoint, with the clicked view as data. */
public abstract class ItemPresenter implements ViewHolder, View.OnClickListener {
  private final EventDispatcher dispatcher;
  private ItemModel model;

  public ItemPresenter(EventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  public View bind(RenderContext renderContext, ItemModel model) {
    this.model = model;
    return null;
  }

  @Override
  public void onClick(View view) {
    if (model != null && model.endpoint != null) {
      dispatcher.dispatch(model.endpoint, view);
    }
  }
}
