/*
 * Dispatches playlist transactions 1, 2 and 3 to the changed, ended and reset callbacks, none of
 * which take arguments.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlaylistEventListenerStub extends Binder
  implements PlaylistEventListener
{
  /**
   * Registering under the playlist descriptor lets the queryLocalInterface call in
   * EmbeddedPlayerStub find this object in-process and use it without a proxy.
   */
  public PlaylistEventListenerStub()
  {
    attachInterface(this, "com.nortavo.onlinepetclub.player.internal.IPlaylistEventListener");
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.nortavo.onlinepetclub.player.internal.IPlaylistEventListener");
      return true;
    case 1:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaylistEventListener");
      onPlaylistChanged();
      reply.writeNoException();
      return true;
    case 2:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaylistEventListener");
      onPlaylistEnded();
      reply.writeNoException();
      return true;
    case 3:
    }
    // Code 3 reaches this code by falling out of its empty case; every other handled case returns
    // first.
    data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IPlaylistEventListener");
    onPlaylistReset();
    reply.writeNoException();
    return true;
  }
}
