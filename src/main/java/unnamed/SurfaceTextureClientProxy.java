package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side. The call blocks until the stub replies, and both parcels are recycled even on
 * failure.
 */
public final class SurfaceTextureClientProxy
  implements SurfaceTextureClient
{
  private IBinder remote;
  
  public SurfaceTextureClientProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final void setTexture(SurfaceTextureService paramSurfaceTextureService)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
      // A null service goes out as a null binder, and the stub then passes null to setTexture.
      localParcel1.writeStrongBinder(paramSurfaceTextureService != null ? paramSurfaceTextureService.asBinder() : null);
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
