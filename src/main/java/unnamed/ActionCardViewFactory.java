/*
 * Builds ActionCardView holders that share one context and dispatcher. The package-visible
 * dataProvider and dismisser fields must be assigned before create(), which passes both through
 * checkNotNull.
 */
package unnamed;

import android.content.Context;

public final class ActionCardViewFactory implements ViewFactory {
  private final Context context;
  private final EventDispatcher dispatcher;
  DataProvider dataProvider;
  Dismisser dismisser;

  public ActionCardViewFactory(Context context, EventDispatcher dispatcher) {
    this.context = ContextUtils.checkNotNull(context);
    this.dispatcher = ContextUtils.checkNotNull(dispatcher);
  }

  @Override
  public final ViewHolder create() {
    ContextUtils.checkNotNull(dataProvider);
    ContextUtils.checkNotNull(dismisser);
    return new ActionCardView(context, dispatcher, dataProvider, dismisser);
  }
}
