package unnamed;

import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side. Codes: 1 setHolder, 2 isValid, 3 getBounds, 4 setVisible, 5 setSize, 6
 * setFormat, 7 release, 8 setOrientation. SurfaceHolderClientProxy uses the same numbers.
 */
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
  
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    boolean bool1 = true;
    boolean bool2;
    switch (paramInt1)
    {
    case 1: 
    {
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      IBinder localIBinder = paramParcel1.readStrongBinder();
      SurfaceHolderService localSurfaceHolderService;
      if (localIBinder == null)
      {
        localSurfaceHolderService = null;
      }
      else
      {
        // A holder from this process is used as is. A remote binder is wrapped in a proxy, and a
        // null binder passes null to setHolder.
        IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.ISurfaceHolderService");
        if ((localIInterface != null) && ((localIInterface instanceof SurfaceHolderService))) {
          localSurfaceHolderService = (SurfaceHolderService)localIInterface;
        } else {
          localSurfaceHolderService = new SurfaceHolderServiceProxy(localIBinder);
        }
      }
      setHolder(localSurfaceHolderService);
      paramParcel2.writeNoException();
      break;
    }
    case 2: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      bool2 = isValid();
      // The no-exception header must come before the result, because the proxy calls readException
      // before reading the int.
      paramParcel2.writeNoException();
      paramParcel2.writeInt(bool2 ? 1 : 0);
      break;
    case 3: 
    {
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      Rect localRect = getBounds();
      paramParcel2.writeNoException();
      if (localRect != null)
      {
        // Writes 1 followed by the Rect, or only 0 when getBounds returned null.
        paramParcel2.writeInt(1);
        // Flag 1 marks the Rect as a return value.
        localRect.writeToParcel(paramParcel2, 1);
      }
      else
      {
        paramParcel2.writeInt(0);
      }
      break;
    }
    case 4: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      setVisible(paramParcel1.readInt() != 0);
      paramParcel2.writeNoException();
      break;
    case 5: 
    {
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // The two ints are read in the order the proxy writes them, first parameter first.
      // Reordering on either side swaps the values.
      int i = paramParcel1.readInt();
      int j = paramParcel1.readInt();
      setSize(i, j);
      paramParcel2.writeNoException();
      break;
    }
    case 6: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      setFormat(paramParcel1.readInt());
      paramParcel2.writeNoException();
      break;
    case 7: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      release();
      paramParcel2.writeNoException();
      break;
    case 8: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      setOrientation(paramParcel1.readInt());
      paramParcel2.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      paramParcel2.writeString("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      break;
    default: 
      // Unknown codes fall through to Binder's default handling, which returns false.
      bool1 = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool1;
  }
}
