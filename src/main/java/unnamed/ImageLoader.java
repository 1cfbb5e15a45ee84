package unnamed;

import android.graphics.Bitmap;

import net.welvolix.youtube.loaders.BitmapLoader;

/** Loads images by HTTP GET off the main thread. */
public class ImageLoader {
  /** The callback hears on the main thread, with the URL as the request. */
  public void load(final String url, final ImageRequestCallback callback) {
    BitmapLoader loader = new BitmapLoader(url);
    loader.setOnLoadCompleteListener(new BitmapLoader.OnLoadCompleteListener() {
      @Override
      public void onLoadComplete(Bitmap bitmap) {
        callback.onSuccess(url, bitmap);
      }

      @Override
      public void onError(Exception e) {
        callback.onFailure(url, e);
      }
    });
    loader.execute();
  }
}
