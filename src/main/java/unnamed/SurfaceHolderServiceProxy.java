package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote SurfaceHolderService.
 */
final class SurfaceHolderServiceProxy extends RemoteInterface implements SurfaceHolderService {
   SurfaceHolderServiceProxy(IBinder remote) {
      super(remote);
   }
}
