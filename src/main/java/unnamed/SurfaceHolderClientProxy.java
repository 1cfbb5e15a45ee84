package unnamed;

import android.graphics.Rect;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side. Each call blocks, rethrows any exception the stub reported, and always recycles
 * both parcels.
 */
public final class SurfaceHolderClientProxy
  implements SurfaceHolderClient
{
  private IBinder remote;
  
  public SurfaceHolderClientProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final Rect getBounds()
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      this.remote.transact(3, localParcel1, localParcel2, 0);
      localParcel2.readException();
      // The reply carries a presence int before the Rect. 0 means the stub's getBounds returned
      // null, so null is returned here too.
      int i = localParcel2.readInt();
      Rect localRect = null;
      if (i != 0) {
        localRect = (Rect)Rect.CREATOR.createFromParcel(localParcel2);
      }
      return localRect;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final boolean isValid()
    throws RemoteException
  {
    // Stays false unless the reply int is nonzero.
    boolean bool = false;
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      this.remote.transact(2, localParcel1, localParcel2, 0);
      localParcel2.readException();
      // Read only after readException, because the stub writes its exception header first.
      int i = localParcel2.readInt();
      if (i != 0) {
        bool = true;
      }
      return bool;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final void release()
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      this.remote.transact(7, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final void setFormat(int paramInt)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      localParcel1.writeInt(paramInt);
      this.remote.transact(6, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final void setHolder(SurfaceHolderService paramSurfaceHolderService)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // A null holder is sent as a null binder, and the stub passes null to setHolder.
      localParcel1.writeStrongBinder(paramSurfaceHolderService != null ? paramSurfaceHolderService.asBinder() : null);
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
  
  public final void setOrientation(int paramInt)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      localParcel1.writeInt(paramInt);
      this.remote.transact(8, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final void setSize(int paramInt1, int paramInt2)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // The order of these two writes must match the stub's two reads. Swapping them swaps the
      // arguments setSize receives.
      localParcel1.writeInt(paramInt1);
      localParcel1.writeInt(paramInt2);
      this.remote.transact(5, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final void setVisible(boolean paramBoolean)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      localParcel1.writeInt(paramBoolean ? 1 : 0);
      this.remote.transact(4, localParcel1, localParcel2, 0);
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
