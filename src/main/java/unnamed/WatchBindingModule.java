/*
 * Adds row factories to an ItemAdapter for one bound type. When that type is Transcript or a
 * subtype, it adds factories for participant entries, messages and conversation items, passing
 * them the module's context, image loader and dispatcher. Any other type adds nothing.
 */
package unnamed;

import android.content.Context;

/**
 * The watch page's binding module: a transcript's rows are participant entries, messages and
 * conversation items.
 */
public final class WatchBindingModule implements BindingModule {
  private final Context context;
  private final ImageLoader imageLoader;
  private final EventDispatcher dispatcher;

  public WatchBindingModule(Context context, ImageLoader imageLoader, EventDispatcher dispatcher) {
    this.context = context;
    this.imageLoader = imageLoader;
    this.dispatcher = dispatcher;
  }

  @Override
  public void register(Class type, ItemAdapter adapter) {
    // isAssignableFrom matches subclasses of Transcript as well as Transcript itself.
    if (Transcript.class.isAssignableFrom(type)) {
      adapter.addFactory(ParticipantEntry.class, new EntryItemViewFactory(context, imageLoader));
      adapter.addFactory(MessageItem.class, new MessageItemViewFactory(context));
      adapter.addFactory(ConversationItem.class, new ConversationItemViewFactory(context, imageLoader, dispatcher));
    }
  }
}
