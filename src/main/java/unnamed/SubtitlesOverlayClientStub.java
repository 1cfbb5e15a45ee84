package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side. Codes 1 to 5 map to setSubtitles, show, hide, setOpacity and setSubtitle, which
 * is not declaration order. SubtitlesOverlayClientProxy must send the same codes.
 */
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
  
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    boolean bool = true;
    SubtitleEntry localSubtitleEntry;
    switch (paramInt1)
    {
    case 1: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // Reads a list written by writeTypedList. A null list from the sender arrives here as null.
      setSubtitles(paramParcel1.createTypedArrayList(SubtitleItem.CREATOR));
      paramParcel2.writeNoException();
      break;
    case 2: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      show();
      paramParcel2.writeNoException();
      break;
    case 3: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      hide();
      paramParcel2.writeNoException();
      break;
    case 4: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      setOpacity(paramParcel1.readFloat());
      paramParcel2.writeNoException();
      break;
    case 5: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      // The leading int is a presence flag. 0 means a null entry; otherwise the entry's fields
      // follow and are read by SubtitleEntry.CREATOR.
      if (paramParcel1.readInt() != 0) {
        localSubtitleEntry = (SubtitleEntry)SubtitleEntry.CREATOR.createFromParcel(paramParcel1);
      } else {
        localSubtitleEntry = null;
      }
      setSubtitle(localSubtitleEntry);
      paramParcel2.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      paramParcel2.writeString("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
      break;
    default: 
      // Unknown codes fall through to Binder's default handling, which returns false.
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool;
  }
}
