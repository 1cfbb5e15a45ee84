package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote ThumbnailOverlayClient.
 */
final class ThumbnailOverlayClientProxy extends RemoteInterface implements ThumbnailOverlayClient {
   ThumbnailOverlayClientProxy(IBinder remote) {
      super(remote);
   }
}
