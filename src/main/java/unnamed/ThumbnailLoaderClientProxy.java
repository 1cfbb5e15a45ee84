/*
 * Sends thumbnail results to a remote client through RemoteInterface.call. Each call passes the
 * interface token, its transaction code and a lambda that writes the arguments in the order the
 * client reads them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends thumbnail results to the client: 1 loaded (bitmap flag, id, two flags), 2 failed.
 */
final class ThumbnailLoaderClientProxy extends RemoteInterface implements ThumbnailLoaderClient {
   private static final String DESCRIPTOR = "com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderClient";

   ThumbnailLoaderClientProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void onThumbnailLoaded(final Bitmap bitmap, final String videoId, final boolean hasNext, final boolean hasPrevious) throws RemoteException {
      // A bitmap is preceded by the flag 1 and written with Bitmap.writeToParcel, while a null
      // bitmap writes only 0. The reader must check the flag before reading a bitmap. The video id
      // and the two booleans, each as 1 or 0, follow in this order.
      call(DESCRIPTOR, 1, data -> {
         if (bitmap != null) {
            data.writeInt(1);
            bitmap.writeToParcel(data, 0);
         } else {
            data.writeInt(0);
         }
         data.writeString(videoId);
         data.writeInt(hasNext ? 1 : 0);
         data.writeInt(hasPrevious ? 1 : 0);
      });
   }

   @Override
   public void onThumbnailFailed(final String videoId, final boolean hasNext, final boolean hasPrevious) throws RemoteException {
      // Writes the same tail as code 1, without the bitmap part.
      call(DESCRIPTOR, 2, data -> {
         data.writeString(videoId);
         data.writeInt(hasNext ? 1 : 0);
         data.writeInt(hasPrevious ? 1 : 0);
      });
   }
}
