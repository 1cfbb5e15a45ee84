/*
 * Tracks a pager's first layout and the image loads begun before it, and posts one event to the
 * event bus when tracking ends. Images that start loading before the first layout pass are
 * collected; once layout is done and every collected image has been cancelled, ImageViewsIdleEvent
 * is posted. A failed load posts ImageLoadFailedEvent, while scrolling, destroy or detach post
 * ViewStopEvent. finish posts the event and unhooks from the layout observer, pager holder, scroll
 * source and global bus, then nulls eventBus so later calls post nothing.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.util.HashSet;

public final class ImageLoadScrollListener implements ViewTreeObserver.OnGlobalLayoutListener,
		AbsListView.OnScrollListener,
		ImageLoadListener,
		LifecycleListener {
	private EventBus eventBus;
	/**
	 * True until the first global layout; only while it is true are loading images collected.
	 */
	public boolean layoutPending;
	public HashSet pendingImages;
	public ScrollSource scrollSource;
	public PagerHolder viewHolder;

	public ImageLoadScrollListener(EventBus eventBus, PagerHolder viewHolder, ScrollSource scrollSource) {
		this.eventBus = checkNotNull(eventBus);
		this.viewHolder = checkNotNull(viewHolder);
		this.scrollSource = checkNotNull(scrollSource);
		pendingImages = new HashSet();
		layoutPending = true;
		viewHolder.pager.getViewTreeObserver().addOnGlobalLayoutListener(this);
		viewHolder.listeners.add(this);
		scrollSource.listeners.add(this);
		// Registers with four sources at once; finish undoes each of them.
		GlobalEventBus.register(this);
	}

	public final void notifyDetached() {
		finish(new ViewStopEvent());
	}

	private void finish(BaseEvent baseEvent) {
		if (eventBus != null) {
			eventBus.post(baseEvent);
		}
		GlobalEventBus.unregister(this);
		layoutPending = false;
		if (viewHolder != null) {
			// Must run before viewHolder is nulled, because removeLayoutListener reaches the pager
			// through it.
			removeLayoutListener();
			viewHolder.listeners.remove(this);
			viewHolder = null;
		}
		if (scrollSource != null) {
			scrollSource.listeners.remove(this);
			scrollSource = null;
		}
		pendingImages.clear();
		eventBus = null;
	}

	private void removeLayoutListener() {
		ViewPager viewPager;
		if (viewHolder == null) {
			viewPager = null;
		} else {
			viewPager = viewHolder.pager;
		}
		// Removing a listener from an observer that is no longer alive throws
		// IllegalStateException, so the alive check comes first.
		if (viewPager != null && viewPager.getViewTreeObserver() != null
				&& viewPager.getViewTreeObserver().isAlive()) {
			// removeOnGlobalLayoutListener exists from API 16; older versions only offer the
			// earlier name removeGlobalOnLayoutListener.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			} else {
				viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		}
	}

	// ImageLoadListener implementation
	@Override
	public final void onImageCancelled(ImageView imageView) {
		pendingImages.remove(imageView);
		// Example: A and B start loading before layout; layout clears layoutPending; cancelling A
		// leaves {B}, cancelling B empties the set and posts the idle event. onImageLoaded does
		// nothing, so only cancellations shrink the set.
		boolean idle = pendingImages.isEmpty() && !layoutPending;
		if (idle) {
			finish(new ImageViewsIdleEvent());
		}
	}

	// ImageLoadListener implementation
	@Override
	public final void onImageFailed(ImageView imageView) {
		finish(new ImageLoadFailedEvent());
	}

	// ImageLoadListener implementation
	@Override
	public final void onImageLoaded(ImageView imageView, Bitmap bitmap) {
	}

	// ImageLoadListener implementation
	@Override
	public final void onImageLoading(ImageView imageView) {
		if (layoutPending) {
			pendingImages.add(imageView);
		}
	}

	// LifecycleListener implementation
	@Override
	public final void onDestroy() {
		finish(new ViewStopEvent());
	}

	// OnGlobalLayoutListener implementation
	@Override
	public final void onGlobalLayout() {
		// Only the first layout matters, so the listener removes itself at once.
		removeLayoutListener();
		layoutPending = false;
	}

	// OnScrollListener implementation
	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	// OnScrollListener implementation
	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
		// Any scroll state other than idle ends tracking.
		if (scrollState != SCROLL_STATE_IDLE) {
			finish(new ViewStopEvent());
		}
	}
}
