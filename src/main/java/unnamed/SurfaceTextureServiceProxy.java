package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote SurfaceTextureService.
 */
final class SurfaceTextureServiceProxy extends RemoteInterface implements SurfaceTextureService {
   SurfaceTextureServiceProxy(IBinder remote) {
      super(remote);
   }
}
