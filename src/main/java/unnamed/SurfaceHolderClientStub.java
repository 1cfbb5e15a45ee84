/*
 * Dispatches incoming SurfaceHolderClient transactions to the abstract methods of a subclass. Each
 * case verifies the descriptor token, reads the arguments in the proxy's write order, calls the
 * method, and writes the no-exception header. The two query cases then append their result after
 * that header, which is where the proxy reads it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SurfaceHolderClientStub
  extends Binder
  implements SurfaceHolderClient
{
  public SurfaceHolderClientStub()
  {
    attachInterface(this, "com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    boolean valid;
    switch (code)
    {
    case 1: 
    {
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      IBinder binder = data.readStrongBinder();
      SurfaceHolderService holder;
      if (binder == null)
      {
        holder = null;
      }
      else
      {
        // If the binder lives in this process and is a SurfaceHolderService, the object itself is
        // used. Otherwise a SurfaceHolderServiceProxy forwards calls back over Binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.ISurfaceHolderService");
        if ((localInterface != null) && ((localInterface instanceof SurfaceHolderService))) {
          holder = (SurfaceHolderService)localInterface;
        } else {
          holder = new SurfaceHolderServiceProxy(binder);
        }
      }
      setHolder(holder);
      reply.writeNoException();
      break;
    }
    case 2: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      valid = isValid();
      reply.writeNoException();
      // The result goes after the header, as 1 for true and 0 for false.
      reply.writeInt(valid ? 1 : 0);
      break;
    case 3: 
    {
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      Rect bounds = getBounds();
      reply.writeNoException();
      // A 0 flag stands for null, so the proxy does not try to parse a Rect. For example, a null
      // from getBounds yields the header followed by a single 0.
      if (bounds != null)
      {
        reply.writeInt(1);
        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the Rect as a return value.
        bounds.writeToParcel(reply, 1);
      }
      else
      {
        reply.writeInt(0);
      }
      break;
    }
    case 4: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      setVisible(data.readInt() != 0);
      reply.writeNoException();
      break;
    case 5: 
    {
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // Read as width and then height, matching the proxy's write order.
      int width = data.readInt();
      int height = data.readInt();
      setSize(width, height);
      reply.writeNoException();
      break;
    }
    case 6: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      setFormat(data.readInt());
      reply.writeNoException();
      break;
    case 7: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      release();
      reply.writeNoException();
      break;
    case 8: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      setOrientation(data.readInt());
      reply.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      reply.writeString("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      break;
    default: 
      // Unknown codes go to Binder, which returns false for codes it does not handle.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
