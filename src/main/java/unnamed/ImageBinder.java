package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Shows a thumbnail in one ImageView; only the latest request of the view is shown. */
public final class ImageBinder {
  private final ImageLoader loader;
  private final ImageView view;
  private String currentUrl;

  public ImageBinder(ImageLoader loader, ImageView view) {
    this.loader = loader;
    this.view = view;
  }

  /** A null thumbnail, or one without a URL, clears the view; the listener may be null. */
  public void bind(Thumbnail thumbnail, final ImageRequestCallback listener) {
    final String url = thumbnail == null ? null : thumbnail.getUrl();
    currentUrl = url;
    view.setImageDrawable(null);
    if (url == null) {
      return;
    }
    loader.load(url, new ImageRequestCallback() {
      @Override
      public void onSuccess(Object request, Object bitmap) {
        if (url.equals(currentUrl)) {
          view.setImageBitmap((Bitmap) bitmap);
        }
        if (listener != null) {
          listener.onSuccess(request, bitmap);
        }
      }

      @Override
      public void onFailure(Object request, Exception exception) {
        if (listener != null) {
          listener.onFailure(request, exception);
        }
      }
    });
  }
}
