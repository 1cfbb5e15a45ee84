package unnamed;

import android.os.IInterface;

/**
 * The client's thumbnail overlay (IThumbnailOverlayClient); it has no calls of its own.
 */
public interface ThumbnailOverlayClient extends IInterface {
}
