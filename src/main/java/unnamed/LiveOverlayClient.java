package unnamed;

import android.os.IInterface;

/**
 * The client's live overlay (ILiveOverlayClient); it has no calls of its own.
 */
public interface LiveOverlayClient extends IInterface {
}
