/*
 * Receives SubtitlesOverlayClient calls from a proxy and dispatches them by code to abstract
 * methods that a subclass implements. Each case first checks the descriptor token, reads the
 * arguments in exactly the order the proxy wrote them, and then writes a no-exception header. A
 * mismatch in order or code would misread the parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SubtitlesOverlayClientStub
  extends Binder
  implements SubtitlesOverlayClient
{
  public SubtitlesOverlayClientStub()
  {
    attachInterface(this, "com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    SubtitleEntry entry;
    switch (code)
    {
    case 1: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // SubtitleItem.CREATOR rebuilds each item, and a size of -1 yields a null list, so
      // setSubtitles can receive null.
      setSubtitles(data.createTypedArrayList(SubtitleItem.CREATOR));
      reply.writeNoException();
      break;
    case 2: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      show();
      reply.writeNoException();
      break;
    case 3: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      hide();
      reply.writeNoException();
      break;
    case 4: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      setOpacity(data.readFloat());
      reply.writeNoException();
      break;
    case 5: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // Zero means the proxy sent null, so no SubtitleEntry bytes follow and the creator is
      // skipped.
      if (data.readInt() != 0) {
        entry = (SubtitleEntry)SubtitleEntry.CREATOR.createFromParcel(data);
      } else {
        entry = null;
      }
      setSubtitle(entry);
      reply.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      reply.writeString("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      break;
    default: 
      // Other codes go to Binder's own handling, which returns false for codes it does not
      // recognise.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
