package unnamed;

import android.os.IInterface;

/**
 * The surface-texture service handed to the client's surface texture (ISurfaceTextureService); it has no calls of its own.
 */
public interface SurfaceTextureService extends IInterface {
}
