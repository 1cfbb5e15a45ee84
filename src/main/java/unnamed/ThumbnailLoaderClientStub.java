/*
 * Decodes thumbnail transactions. Code 1 delivers a loaded bitmap with its video id and two flags,
 * and code 2 reports a failure with the same id and flags.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThumbnailLoaderClientStub extends Binder
  implements ThumbnailLoaderClient
{
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderClient");
      return true;
    case 1:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderClient");
      Bitmap bitmap = null;
      // A leading 0 means no bitmap was written, so onThumbnailLoaded gets null. For example, the
      // values 0, then an id, then 1, then 0 give a null bitmap, hasNext true and hasPrevious
      // false.
      if (data.readInt() != 0)
        bitmap = Bitmap.CREATOR.createFromParcel(data);
      String loadedVideoId = data.readString();
      boolean loadedHasNext = data.readInt() != 0;
      boolean loadedHasPrevious = data.readInt() != 0;
      onThumbnailLoaded(bitmap, loadedVideoId, loadedHasNext, loadedHasPrevious);
      reply.writeNoException();
      return true;
    case 2:
    }
    // Only code 2 reaches this code, since its empty case falls out of the switch.
    data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderClient");
    String videoId = data.readString();
    boolean hasNext = data.readInt() != 0;
    boolean hasPrevious = data.readInt() != 0;
    onThumbnailFailed(videoId, hasNext, hasPrevious);
    reply.writeNoException();
    return true;
  }
}
