/*
 * Sends PlayerUiClient calls to another process over Binder. Each method packs the descriptor
 * token and its arguments into a pooled Parcel, makes a blocking transact call with a code that
 * the stub's switch decodes, rethrows any exception the remote side reported, and recycles both
 * parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PlayerUiClientProxy
  implements PlayerUiClient
{
  private IBinder remote;
  
  public PlayerUiClientProxy(IBinder remote)
  {
    this.remote = remote;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final void setActive(boolean active)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      // Booleans travel as int 1 or 0, and the stub reads any nonzero value as true.
      data.writeInt(active ? 1 : 0);
      this.remote.transact(2, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void setListener(OverlayListener listener)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      // A null listener is sent as a null binder, which the stub turns back into null.
      data.writeStrongBinder(listener != null ? listener.asBinder() : null);
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
