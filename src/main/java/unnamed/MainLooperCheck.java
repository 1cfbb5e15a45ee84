package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells whether the handler posts to the main thread.
 */
public final class MainLooperCheck {
  private final Handler handler;

  public MainLooperCheck(Handler handler) {
    this.handler = handler;
  }

  public boolean isMainLooper() {
    return handler.getLooper() == Looper.getMainLooper();
  }
}
