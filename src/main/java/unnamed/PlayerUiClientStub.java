/*
 * Receiving side of the PlayerUiClient protocol. Binder hands each incoming call to onTransact,
 * which checks the descriptor token, unpacks the arguments in the order the proxy wrote them, and
 * calls the abstract method that a subclass supplies. It then writes the no-exception header that
 * the proxy's readException expects.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlayerUiClientStub
  extends Binder
  implements PlayerUiClient
{
  public PlayerUiClientStub()
  {
    // Registering the descriptor makes queryLocalInterface on this binder return the object
    // itself, so callers in the same process skip parceling.
    attachInterface(this, "com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1: 
    {
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      IBinder binder = data.readStrongBinder();
      OverlayListener listener;
      if (binder == null)
      {
        listener = null;
      }
      else
      {
        // A binder from this process yields the real object. A remote one is wrapped in a
        // PlayerUiServiceProxy, so its calls go back over Binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.IPlayerUiService");
        if ((localInterface != null) && ((localInterface instanceof OverlayListener))) {
          listener = (OverlayListener)localInterface;
        } else {
          listener = new PlayerUiServiceProxy(binder);
        }
      }
      setListener(listener);
      reply.writeNoException();
      break;
    }
    case 2: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      setActive(data.readInt() != 0);
      reply.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      reply.writeString("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
      break;
    default: 
      // Codes not listed here go to Binder, which returns false for codes it does not handle.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
