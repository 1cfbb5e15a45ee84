package unnamed;

import android.os.IInterface;

/**
 * The surface-holder service handed to the client's surface holder (ISurfaceHolderService); it has no calls of its own.
 */
public interface SurfaceHolderService extends IInterface {
}
