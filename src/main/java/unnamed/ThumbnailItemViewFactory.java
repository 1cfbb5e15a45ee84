/*
 * Creates a new ThumbnailItemView on each create call, all sharing the context, image loader and
 * parent view given at construction; each holder sizes its thumbnail from that parent's width.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * ViewFactory for a thumbnail item.
 */
public final class ThumbnailItemViewFactory implements ViewFactory {
  private final Context context;
  private final ImageLoader imageLoader;

  private View parentView;

  @Override
  public final ViewHolder create() {
    return new ThumbnailItemView(context, imageLoader, parentView);
  }

  public ThumbnailItemViewFactory(Context context, ImageLoader imageLoader, View parentView) {
    this.context = context;
    this.imageLoader = imageLoader;
    this.parentView = parentView;
  }
}
