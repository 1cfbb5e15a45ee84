/*
 * Registers one lazily built ActionCardViewFactory with an ItemAdapter whenever the requested type
 * is ActionModel or a subtype of it, so repeated registrations from this module all share that
 * single factory instance.
 */
package unnamed;

import android.app.Activity;

/** Binding module for action cards. */
public final class ActionCardModule implements BindingModule {
  private final Activity activity;

  private ActionCardViewFactory factory;
  private final EventDispatcher dispatcher;

  public ActionCardModule(Activity activity, EventDispatcher dispatcher) {
    this.activity = ContextUtils.checkNotNull(activity);
    this.dispatcher = ContextUtils.checkNotNull(dispatcher);
  }

  @Override
  public final void register(Class type, ItemAdapter adapter) {
    if (ActionModel.class.isAssignableFrom(type)) {
      adapter.addFactory(ActionModel.class, getFactory());
    }
  }

  ActionCardViewFactory getFactory() {
    // Built on first use and then reused; later calls return the same factory.
    if (factory == null) {
      factory = new ActionCardViewFactory(activity, dispatcher);
    }
    return factory;
  }
}
