/*
 * Decodes player-state transactions and calls the listener method for each code: 1 ready, 2 video
 * changed, 3 playing, 4 paused, 5 buffering, 6 video loaded. Codes 2 and 6 read one string
 * argument; the rest read only the interface token.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlayerStateChangeListenerStub extends Binder
  implements PlayerStateChangeListener
{
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
      return true;
    case 1:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
      onPlayerReady();
      reply.writeNoException();
      return true;
    case 2:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
      // readString gives null if the sender wrote a null string, and that null is passed straight
      // on.
      onVideoChanged(data.readString());
      reply.writeNoException();
      return true;
    case 3:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
      onPlaying();
      reply.writeNoException();
      return true;
    case 4:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
      onPaused();
      reply.writeNoException();
      return true;
    case 5:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
      onBuffering();
      reply.writeNoException();
      return true;
    case 6:
    }
    // Only code 6 gets here, since case 6 is empty and falls out of the switch while all other
    // handled codes return inside it.
    data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
    onVideoLoaded(data.readString());
    reply.writeNoException();
    return true;
  }
}
