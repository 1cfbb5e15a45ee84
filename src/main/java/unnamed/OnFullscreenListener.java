/*
 * Callback contract for reporting a change in fullscreen state to a listener.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface OnFullscreenListener extends IInterface
{
  public abstract void onFullscreenChanged(boolean fullscreen)
    throws RemoteException;
}
