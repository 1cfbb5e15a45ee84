/*
 * Shows a ListItem as a bare ImageView whose width is a third of the parent's, preferring the
 * small thumbnail over the full image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

public final class ThumbnailItemView implements ViewHolder {
  private ImageView imageView;
  private ImageBinder imageLoader;
  private View parentView;

  @Override
  public final View bind(RenderContext renderContext, Object model) {
    ListItem item = (ListItem) model;
    // Example: a 600-pixel-wide parent gives width 200 and height (int)(200 / 1.7777) = 112; a
    // parent not yet laid out gives 0 for both.
    int width = parentView.getWidth() / 3;
    imageView.setLayoutParams(
        new AbsListView.LayoutParams(width, (int) (width / 1.7777)));
    Thumbnail thumbnail = (item.getSmallThumbnail() != null) ? item.getSmallThumbnail() : item.getImage();
    imageLoader.bind(thumbnail, null);
    return imageView;
  }

  public ThumbnailItemView(Context context, ImageLoader load, View parentView) {
    this.imageView = new ImageView(context);
    this.parentView = parentView;
    this.imageLoader = new ImageBinder(load, imageView);
  }
}
