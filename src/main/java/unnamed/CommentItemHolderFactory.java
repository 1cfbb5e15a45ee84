package unnamed;

import android.app.Activity;

/** Makes the rows of comment threads in the drawer. */
public final class CommentItemHolderFactory implements ViewFactory {
  private final Activity activity;

  /** The rows show no pictures: the image loader is not needed. */
  public CommentItemHolderFactory(Activity activity, ImageLoader imageLoader) {
    this.activity = activity;
  }

  @Override
  public ViewHolder create() {
    return new CommentItemHolder(activity);
  }
}
