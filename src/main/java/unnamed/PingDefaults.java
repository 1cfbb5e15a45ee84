package unnamed;

import android.util.Log;

/**
 * What pings share: the error listener, which logs a failed ping and drops it.
 */
public final class PingDefaults {
  public static final ResponseListener ERROR_LISTENER = new ResponseListener() {
    @Override
    public void onResponse(Object response) {}

    @Override
    public void onErrorResponse(RequestError error) {
      Log.w("Ping", "Ping failed: " + error);
    }
  };

  private PingDefaults() {}
}
