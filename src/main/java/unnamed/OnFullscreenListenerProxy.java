/*
 * Turns a call to onFullscreenChanged into a Binder transaction with code 1 on the wrapped binder,
 * writing the interface token and then the flag as 1 or 0. readException rethrows an exception
 * reported by the receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class OnFullscreenListenerProxy
  implements OnFullscreenListener
{
  private IBinder remote;

  OnFullscreenListenerProxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final void onFullscreenChanged(boolean fullscreen)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.nortavo.onlinepetclub.player.internal.IOnFullscreenListener");
      data.writeInt(fullscreen ? 1 : 0);
      this.remote.transact(1, data, reply, 0);
      reply.readException();
    }
    finally
    {
      // Both parcels are recycled in finally, so they go back to the pool even when transact
      // throws.
      reply.recycle();
      data.recycle();
    }
  }
}
