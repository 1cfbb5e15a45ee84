/*
 * Callbacks for the four states of an image load into one ImageView: loading, loaded, failed and
 * cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoadListener {
  void onImageCancelled(ImageView imageView);

  void onImageFailed(ImageView imageView);

  void onImageLoaded(ImageView imageView, Bitmap bitmap);

  void onImageLoading(ImageView imageView);
}
