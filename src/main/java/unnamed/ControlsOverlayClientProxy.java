package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote ControlsOverlayClient.
 */
final class ControlsOverlayClientProxy extends RemoteInterface implements ControlsOverlayClient {
   ControlsOverlayClientProxy(IBinder remote) {
      super(remote);
   }
}
