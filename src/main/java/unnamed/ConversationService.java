package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Sends the chat requests for the signed-in user (chat.md); AppModule builds one.
 */
public final class ConversationService {
  public final Context context;
  public final TaskScheduler identityStore;
  public final Executor executor;

  public ConversationService(Context context, TaskScheduler identityStore, Executor executor) {
    this.context = context;
    this.identityStore = identityStore;
    this.executor = executor;
  }
}
