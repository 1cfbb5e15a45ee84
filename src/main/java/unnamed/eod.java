package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells whether the handler posts to the main thread.
 */
public final class eod {
  private final Handler handler;

  public eod(Handler handler) {
    this.handler = handler;
  }

  public boolean a() {
    return handler.getLooper() == Looper.getMainLooper();
  }
}
