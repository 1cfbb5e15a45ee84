package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of the player UI client interface. It unpacks incoming transactions and calls the
 * abstract methods. Codes 1 and 2 must match what PlayerUiClientProxy sends.
 */
public abstract class PlayerUiClientStub
  extends Binder
  implements PlayerUiClient
{
  public PlayerUiClientStub()
  {
    // Registers this descriptor so that queryLocalInterface on this binder returns this object to
    // callers in the same process.
    attachInterface(this, "com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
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
      // A parcel whose interface token differs from this descriptor is rejected with a
      // SecurityException before any argument is read.
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      IBinder localIBinder2 = paramParcel1.readStrongBinder();
      OverlayListener localPlayerUiServiceProxy;
      if (localIBinder2 == null)
      {
        localPlayerUiServiceProxy = null;
      }
      else
      {
        // A binder from this process is used directly. A remote one is wrapped in a proxy. A null
        // binder becomes a null listener.
        IInterface localIInterface = localIBinder2.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.IPlayerUiService");
        if ((localIInterface != null) && ((localIInterface instanceof OverlayListener))) {
          localPlayerUiServiceProxy = (OverlayListener)localIInterface;
        } else {
          localPlayerUiServiceProxy = new PlayerUiServiceProxy(localIBinder2);
        }
      }
      setListener(localPlayerUiServiceProxy);
      paramParcel2.writeNoException();
      break;
    }
    case 2: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      // Any nonzero int counts as true.
      setActive(paramParcel1.readInt() != 0);
      paramParcel2.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      paramParcel2.writeString("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      break;
    default: 
      // Unknown codes fall through to Binder's default handling, which returns false.
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool;
  }
}
