/*
 * Creates a new ConversationItemView on each create call, passing the context, image loader and
 * dispatcher fixed at construction; none of them is null-checked here.
 */
package unnamed;

import android.content.Context;

/**
 * ViewFactory for a conversation item.
 */
public final class ConversationItemViewFactory implements ViewFactory {
  private final Context context;
  private final ImageLoader loader;
  private final EventDispatcher dispatcher;

  @Override
  public final ViewHolder create() {
    return new ConversationItemView(context, loader, dispatcher);
  }

  public ConversationItemViewFactory(
      Context context, ImageLoader loader, EventDispatcher dispatcher) {
    this.context = context;
    this.loader = loader;
    this.dispatcher = dispatcher;
  }
}
