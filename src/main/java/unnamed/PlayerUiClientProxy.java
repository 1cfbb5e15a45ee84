package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side. The codes and the argument order in each method must match
 * PlayerUiClientStub.onTransact.
 */
public final class PlayerUiClientProxy
  implements PlayerUiClient
{
  private IBinder remote;
  
  public PlayerUiClientProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final void setActive(boolean paramBoolean)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      localParcel1.writeInt(paramBoolean ? 1 : 0);
      // Flag 0 makes the call block until the stub replies. readException rethrows any exception
      // the stub wrote.
      this.remote.transact(2, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      // Both parcels go back to the pool even when transact or readException throws.
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final void setListener(OverlayListener paramOverlayListener)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      // A null listener is sent as a null binder, and the stub turns it back into null.
      localParcel1.writeStrongBinder(paramOverlayListener != null ? paramOverlayListener.asBinder() : null);
      this.remote.transact(1, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
