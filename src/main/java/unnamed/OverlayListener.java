package unnamed;

import android.os.IInterface;

/**
 * The player UI service handed to the client's player UI (PlayerUiClient.setListener) (IPlayerUiService); it has no calls of its own.
 */
public interface OverlayListener extends IInterface {
}
