package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote LiveOverlayClient.
 */
final class LiveOverlayClientProxy extends RemoteInterface implements LiveOverlayClient {
   LiveOverlayClientProxy(IBinder remote) {
      super(remote);
   }
}
