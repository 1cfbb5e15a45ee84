/*
 * Sends setTexture across Binder as transaction code 1. It passes only the service's binder (or
 * null), blocks until the remote side replies or throws, and recycles both parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SurfaceTextureClientProxy
  implements SurfaceTextureClient
{
  private IBinder remote;
  
  public SurfaceTextureClientProxy(IBinder remote)
  {
    this.remote = remote;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final void setTexture(SurfaceTextureService texture)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
      // A null texture is sent as a null binder and arrives at the stub as null.
      data.writeStrongBinder(texture != null ? texture.asBinder() : null);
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
