package unnamed;

import android.os.IInterface;

/**
 * The client's controls overlay (IControlsOverlayClient); it has no calls of its own.
 */
public interface ControlsOverlayClient extends IInterface {
}
