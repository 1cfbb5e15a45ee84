package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConversationModule {
  /**
   * Only validates the arguments; none are kept.
   */
  public ConversationModule(Context context, TaskScheduler scheduler, Executor executor) {
    ContextUtils.checkNotNull(context);
    ContextUtils.checkNotNull(scheduler);
    ContextUtils.checkNotNull(executor);
  }
}
