package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote OverlayListener.
 */
final class PlayerUiServiceProxy extends RemoteInterface implements OverlayListener {
   PlayerUiServiceProxy(IBinder remote) {
      super(remote);
   }
}
