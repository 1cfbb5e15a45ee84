/*
 * Callback contract for player state: ready, playing, paused and buffering, plus video changed and
 * video loaded events that each carry a string.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface PlayerStateChangeListener extends IInterface
{
  public abstract void onBuffering()
    throws RemoteException;

  public abstract void onPaused()
    throws RemoteException;

  public abstract void onPlayerReady()
    throws RemoteException;

  public abstract void onPlaying()
    throws RemoteException;

  public abstract void onVideoChanged(String value)
    throws RemoteException;

  public abstract void onVideoLoaded(String value)
    throws RemoteException;
}
