/*
 * Callback contract for playback events: play, pause, end, a loading flag and an int position,
 * each declared to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface PlaybackEventListener extends IInterface
{
  public abstract void onEnd()
    throws RemoteException;

  public abstract void onLoadingChanged(boolean loading)
    throws RemoteException;

  public abstract void onPause()
    throws RemoteException;

  public abstract void onPlay()
    throws RemoteException;

  public abstract void onPositionChanged(int position)
    throws RemoteException;
}
