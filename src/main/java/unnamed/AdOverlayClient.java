package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The client's overlay; code 1 hands it the AdOverlayService that controls the player's overlay.
 */
public interface AdOverlayClient extends IInterface {
   void setService(AdOverlayService service) throws RemoteException;
}
