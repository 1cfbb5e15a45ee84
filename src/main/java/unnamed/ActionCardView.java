/*
 * Inflates one action card whose label shows the bound ActionModel's text. Clicking the card first
 * dismisses through the optional Dismisser. It then dispatches the item's endpoint with data from
 * the DataProvider, or the fallback endpoint with null data when the endpoint is null. bind must
 * run before any click, because onClick reads the stored item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * An action card.
 */
public final class ActionCardView implements View.OnClickListener, ViewHolder {
  private ActionModel item;

  /** Event dispatcher */
  private final EventDispatcher eventDispatcher;

  /** Data provider */
  private final DataProvider dataProvider;

  /** Dismisses the view */
  private final Dismisser dismisser;

  /** Root view */
  private final View rootView;

  /** Action label */
  private final TextView labelView;

  @Override
  public final View bind(RenderContext renderContext, Object model) {
    ActionModel item = (ActionModel) model;
    labelView.setText(item.getText());
    // Kept so onClick acts on the model bound most recently; a reused holder follows whatever was
    // bound last.
    this.item = item;
    return rootView;
  }

  public ActionCardView(
      Context context, EventDispatcher eventDispatcher,
      DataProvider dataProvider, Dismisser dismisser) {
    ContextUtils.checkNotNull(context);
    this.eventDispatcher = ContextUtils.checkNotNull(eventDispatcher);
    this.dataProvider = ContextUtils.checkNotNull(dataProvider);
    // Unlike the other dependencies, the dismisser is not checked and may be null; onClick then
    // skips dismissing.
    this.dismisser = dismisser;
    rootView = View.inflate(context, R.layout.action_card_item, null);
    labelView = (TextView) rootView.findViewById(R.id.label);
    rootView.setOnClickListener(this);
  }

  @Override
  public final void onClick(View v) {
    if (dismisser != null) {
      dismisser.dismiss();
    }
    // The primary endpoint wins; when both endpoints are null the click only dismisses.
    if (item.endpoint != null) {
      eventDispatcher.dispatch(item.endpoint, dataProvider.getData());
    } else if (item.fallbackEndpoint != null) {
      eventDispatcher.dispatch(item.fallbackEndpoint, null);
    }
  }
}
