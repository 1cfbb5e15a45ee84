/*
 * Decodes incoming playback-event transactions and calls the matching listener method. Codes 1 to
 * 3 carry no arguments, code 4 carries a boolean as an int, and code 5 carries an int position.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlaybackEventListenerStub extends Binder
  implements PlaybackEventListener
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
      reply.writeString("com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener");
      return true;
    case 1:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener");
      onPlay();
      reply.writeNoException();
      return true;
    case 2:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener");
      onPause();
      reply.writeNoException();
      return true;
    case 3:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener");
      onEnd();
      reply.writeNoException();
      return true;
    case 4:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener");
      // Any nonzero int means loading, and 0 means not loading.
      onLoadingChanged(data.readInt() != 0);
      reply.writeNoException();
      return true;
    case 5:
    }
    // Only code 5 reaches this code, because every other handled case returns inside the switch
    // while case 5 is left empty to fall out of it.
    data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener");
    onPositionChanged(data.readInt());
    reply.writeNoException();
    return true;
  }
}
