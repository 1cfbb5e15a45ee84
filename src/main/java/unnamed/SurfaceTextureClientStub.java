/*
 * Receives transaction code 1 from a SurfaceTextureClient proxy and checks the descriptor token.
 * It turns the sent binder back into a SurfaceTextureService and passes it to the subclass's
 * setTexture. The descriptor query is answered directly, and other codes go to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1: 
    {
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
      IBinder binder = data.readStrongBinder();
      SurfaceTextureService texture;
      // A null binder means the caller passed null, so setTexture receives null.
      if (binder == null)
      {
        texture = null;
      }
      else
      {
        // Binders from this process return the real service object. Remote ones are wrapped in a
        // SurfaceTextureServiceProxy, so calls travel back over Binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.ISurfaceTextureService");
        if ((localInterface != null) && ((localInterface instanceof SurfaceTextureService))) {
          texture = (SurfaceTextureService)localInterface;
        } else {
          texture = new SurfaceTextureServiceProxy(binder);
        }
      }
      setTexture(texture);
      reply.writeNoException();
      break;
    }
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      reply.writeString("com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
      break;
    default: 
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
