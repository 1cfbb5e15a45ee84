package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that shows a Thumbnail through the app's ImageLoader. */
public class ThumbnailView extends ImageView {
  private ImageBinder binder;

  public ThumbnailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The listener may be null. */
  public void setThumbnail(Thumbnail thumbnail, ImageRequestCallback listener) {
    if (binder == null) {
      binder = new ImageBinder(((BaseApplication) getContext().getApplicationContext()).getComponent()
          .getImageLoader(), this);
    }
    binder.bind(thumbnail, listener);
  }
}
