package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side with a single code. Code 1 carries a binder for setTexture, and
 * SurfaceTextureClientProxy sends the same code.
 */
public abstract class SurfaceTextureClientStub
  extends Binder
  implements SurfaceTextureClient
{
  public SurfaceTextureClientStub()
  {
    attachInterface(this, "com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    boolean bool = true;
    switch (paramInt1)
    {
    case 1: 
    {
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
      IBinder localIBinder = paramParcel1.readStrongBinder();
      SurfaceTextureService localSurfaceTextureService;
      if (localIBinder == null)
      {
        localSurfaceTextureService = null;
      }
      else
      {
        // A service from this process is used directly. A remote binder is wrapped in a proxy, and
        // a null binder passes null to setTexture.
        IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.ISurfaceTextureService");
        if ((localIInterface != null) && ((localIInterface instanceof SurfaceTextureService))) {
          localSurfaceTextureService = (SurfaceTextureService)localIInterface;
        } else {
          localSurfaceTextureService = new SurfaceTextureServiceProxy(localIBinder);
        }
      }
      setTexture(localSurfaceTextureService);
      paramParcel2.writeNoException();
      break;
    }
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      paramParcel2.writeString("com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
      break;
    default: 
      // Unknown codes fall through to Binder's default handling, which returns false.
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool;
  }
}
