package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The client's player UI: code 1 hands it the player UI service, code 2 turns it on or off.
 */
public interface PlayerUiClient extends IInterface {
   void setListener(OverlayListener listener) throws RemoteException;

   void setActive(boolean active) throws RemoteException;
}
