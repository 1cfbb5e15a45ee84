/*
 * Forwards SurfaceHolderClient calls to a remote binder as blocking transactions. Every method
 * obtains two pooled parcels, writes the descriptor token and its arguments, and transacts with a
 * code that the stub maps back (1 holder, 2 isValid, 3 getBounds, 4 visible, 5 size, 6 format, 7
 * release, 8 orientation). It then reads the exception header, reads any result, and recycles both
 * parcels in finally.
 */
package unnamed;

import android.graphics.Rect;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SurfaceHolderClientProxy
  implements SurfaceHolderClient
{
  private IBinder remote;
  
  public SurfaceHolderClientProxy(IBinder remote)
  {
    this.remote = remote;
  }
  
  public final IBinder asBinder()
  {
    return this.remote;
  }
  
  public final Rect getBounds()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // Flags 0 makes the call synchronous, so the reply is filled before transact returns.
      this.remote.transact(3, data, reply, 0);
      // The exception header comes first in the reply. It must be read before the result, or the
      // result read would start at the wrong offset.
      reply.readException();
      Rect bounds = null;
      // The stub writes 1 and then the Rect, or 0 alone when getBounds returned null, so null
      // survives the trip. For example, a reply of 0 returns null without touching Rect.CREATOR.
      if (reply.readInt() != 0) {
        bounds = Rect.CREATOR.createFromParcel(reply);
      }
      return bounds;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final boolean isValid()
    throws RemoteException
  {
    // Stays false unless the reply holds a nonzero int; the stub writes 1 for true and 0 for
    // false.
    boolean valid = false;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      this.remote.transact(2, data, reply, 0);
      reply.readException();
      if (reply.readInt() != 0) {
        valid = true;
      }
      return valid;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void release()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      this.remote.transact(7, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void setFormat(int format)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      data.writeInt(format);
      this.remote.transact(6, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void setHolder(SurfaceHolderService holder)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // Only the holder's binder crosses. On its side, the stub looks up a local object or wraps
      // the binder in a proxy.
      data.writeStrongBinder(holder != null ? holder.asBinder() : null);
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
  
  public final void setOrientation(int orientation)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      data.writeInt(orientation);
      this.remote.transact(8, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
  
  public final void setSize(int width, int height)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // Width is written before height, and the stub reads them in the same order, so swapping
      // these lines would swap the values.
      data.writeInt(width);
      data.writeInt(height);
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
  
  public final void setVisible(boolean visible)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
      // Encoded as 1 or 0, and any nonzero int decodes as true.
      data.writeInt(visible ? 1 : 0);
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
}
