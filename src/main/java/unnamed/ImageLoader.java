package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import net.welvolix.youtube.loaders.BitmapLoader;

/** Loads images by HTTP GET off the main thread. */
public class ImageLoader {
  /** The callback hears on the main thread, with the Uri as the request. */
  public void request(final Uri uri, final ImageRequestCallback callback) {
    BitmapLoader loader = new BitmapLoader(uri.toString());
    loader.setOnLoadCompleteListener(new BitmapLoader.OnLoadCompleteListener() {
      @Override
      public void onLoadComplete(Bitmap bitmap) {
        callback.onSuccess(uri, bitmap);
      }

      @Override
      public void onError(Exception e) {
        callback.onFailure(uri, e);
      }
    });
    loader.execute();
  }
}
