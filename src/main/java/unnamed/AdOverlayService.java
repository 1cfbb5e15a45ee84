/*
 * Declares the four calls an ad overlay service takes across a binder; any of them may fail with
 * RemoteException when the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface AdOverlayService extends IInterface {
   public abstract void show() throws RemoteException;
   public abstract void hide() throws RemoteException;
   public abstract void setSize(int width, int height) throws RemoteException;
   public abstract void destroy() throws RemoteException;
}
