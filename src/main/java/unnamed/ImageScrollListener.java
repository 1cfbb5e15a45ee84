/*
 * Pauses the ImageLoader for as long as the list flings; leaving the fling state unpauses it,
 * which starts the requests queued meanwhile.
 */
package unnamed;

import android.widget.AbsListView;

/** Holds image loading back while the list flings. */
public final class ImageScrollListener implements AbsListView.OnScrollListener {
  private final ImageLoader loader;

  public ImageScrollListener(ImageLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // Idle and touch scrolling both resume loading.
    loader.setPaused(scrollState == SCROLL_STATE_FLING);
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
