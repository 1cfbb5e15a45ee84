/*
 * Each constructor argument is only passed through ContextUtils.checkNotNull; nothing is kept in
 * fields.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConversationModule {
  public ConversationModule(Context context, SignInState signInState, Executor executor) {
    ContextUtils.checkNotNull(context);
    ContextUtils.checkNotNull(signInState);
    ContextUtils.checkNotNull(executor);
  }
}
