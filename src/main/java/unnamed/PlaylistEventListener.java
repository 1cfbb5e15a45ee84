/*
 * Callback contract with three argument-free playlist events: changed, ended and reset.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface PlaylistEventListener extends IInterface
{
  public abstract void onPlaylistChanged()
    throws RemoteException;

  public abstract void onPlaylistEnded()
    throws RemoteException;

  public abstract void onPlaylistReset()
    throws RemoteException;
}
