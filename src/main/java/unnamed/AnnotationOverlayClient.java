package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The client's overlay; code 1 hands it the AnnotationOverlayService that controls the player's overlay.
 */
public interface AnnotationOverlayClient extends IInterface {
   void setService(AnnotationOverlayService service) throws RemoteException;
}
