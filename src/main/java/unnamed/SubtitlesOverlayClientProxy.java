/*
 * Implements SubtitlesOverlayClient on the calling side and turns each method into a blocking
 * Binder transaction on the wrapped binder. A call writes the descriptor token and then its
 * arguments, and sends a code that must match the stub's switch (1 list, 2 show, 3 hide, 4
 * opacity, 5 single entry). It reads the exception header and recycles both pooled parcels in
 * finally, even when transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class SubtitlesOverlayClientProxy
  implements SubtitlesOverlayClient
{
  private IBinder remote;
  
  public SubtitlesOverlayClientProxy(IBinder remote)
  {
    this.remote = remote;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final void hide()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      this.remote.transact(3, data, reply, 0);
      // readException rethrows an exception that the stub recorded in the reply. With no result to
      // read, the header is all the reply holds.
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void setOpacity(float opacity)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      data.writeFloat(opacity);
      this.remote.transact(4, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void setSubtitle(SubtitleEntry entry)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // A leading 1 or 0 marks whether a SubtitleEntry follows, so null can be sent. The stub
      // reads this flag before it calls SubtitleEntry.CREATOR.
      if (entry != null)
      {
        data.writeInt(1);
        entry.writeToParcel(data, 0);
      }
      else
      {
        data.writeInt(0);
      }
      this.remote.transact(5, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void setSubtitles(List<SubtitleItem> items)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // writeTypedList stores the size and then each item. A null list is written as size -1 and
      // arrives as null.
      data.writeTypedList(items);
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
  
  public final void show()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      this.remote.transact(2, data, reply, 0);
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
