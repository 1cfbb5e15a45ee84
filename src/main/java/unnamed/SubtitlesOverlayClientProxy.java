package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Sending side. Each method blocks until the stub replies and rethrows any exception the stub
 * wrote into the reply.
 */
public final class SubtitlesOverlayClientProxy
  implements SubtitlesOverlayClient
{
  private IBinder remote;
  
  public SubtitlesOverlayClientProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final void hide()
    throws RemoteException
  {
    // Parcels come from a shared pool and are recycled in finally, so neither may be kept after
    // the method returns.
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      this.remote.transact(3, localParcel1, localParcel2, 0);
      localParcel2.readException();
      return;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
  
  public final void setOpacity(float paramFloat)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      localParcel1.writeFloat(paramFloat);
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
  
  public final void setSubtitle(SubtitleEntry paramSubtitleEntry)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // Writes 1 followed by the entry, or only 0 for null. The stub reads this flag before
      // deciding whether to read an entry.
      if (paramSubtitleEntry != null)
      {
        localParcel1.writeInt(1);
        paramSubtitleEntry.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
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
  
  public final void setSubtitles(List<SubtitleItem> paramList)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // Each element gets its own presence marker. Elements must be readable by
      // SubtitleItem.CREATOR on the receiving side.
      localParcel1.writeTypedList(paramList);
      // Code 1 is setSubtitles in the stub. The codes follow the stub's switch, not the order of
      // the methods here.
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
  
  public final void show()
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      this.remote.transact(2, localParcel1, localParcel2, 0);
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
