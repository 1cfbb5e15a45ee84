/*
 * Answers whether the device is online by asking the ConnectivityManager for the active network on
 * every call; nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a connected network right now. */
public class NetworkStatus {
  private final Context context;

  public NetworkStatus(Context context) {
    this.context = context;
  }

  public boolean isConnected() {
    NetworkInfo info = ((ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    // No active network gives null, which counts as offline.
    return info != null && info.isConnected();
  }

  public boolean isOffline() {
    return !isConnected();
  }
}
