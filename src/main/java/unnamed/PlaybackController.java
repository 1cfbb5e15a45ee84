/*
 * Player control contract of load, play, pause, seek, stop and release calls; none of them
 * declares RemoteException.
 */
package unnamed;

import android.os.IInterface;

public abstract interface PlaybackController extends IInterface
{
  public abstract void loadVideo(String value);

  public abstract void play();

  public abstract void release();

  public abstract void seekVideo(String value, int number);

  public abstract void stop();

  public abstract void pause();
}
