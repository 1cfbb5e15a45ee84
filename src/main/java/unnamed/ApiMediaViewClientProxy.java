package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote ApiMediaViewClient.
 */
final class ApiMediaViewClientProxy extends RemoteInterface implements ApiMediaViewClient {
   ApiMediaViewClientProxy(IBinder remote) {
      super(remote);
   }
}
