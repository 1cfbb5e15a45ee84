package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Control of the player's annotation overlay, handed to the client's annotation overlay.
 */
public interface AnnotationOverlayService extends IInterface {
   void detachService() throws RemoteException;

   void show() throws RemoteException;

   void setVisible(boolean visible) throws RemoteException;

   void hide() throws RemoteException;

   void pause() throws RemoteException;

   void resume() throws RemoteException;
}
