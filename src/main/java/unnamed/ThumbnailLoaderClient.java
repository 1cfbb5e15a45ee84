/*
 * Callback contract for thumbnail results, either a loaded bitmap or a failure, each with the
 * video id and two flags.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ThumbnailLoaderClient extends IInterface
{
  public abstract void onThumbnailFailed(String videoId, boolean hasNext, boolean hasPrevious)
    throws RemoteException;

  public abstract void onThumbnailLoaded(Bitmap bitmap, String videoId, boolean hasNext, boolean hasPrevious)
    throws RemoteException;
}
