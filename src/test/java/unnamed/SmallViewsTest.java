/*
 * Robolectric tests that drive small views, drawables, controllers and models through their public
 * calls, each on a fresh activity whose content is a FrameLayout. Timed behaviour such as fades,
 * posted invalidations and service binding is advanced by idling the main looper for a set time.
 * The other tests feed fixed inputs and compare the results with exact numbers or lists of calls.
 * Covered are fades and badges, a waveform drawable, margin and meta-key helpers, an upload
 * dispatcher, tabs, layout metrics, parent navigation, video details and an image-load tracker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.reflect.Proxy;
import java.nio.ShortBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.google.android.libraries.youtube.common.ui.TabsBar;
import com.nortavo.onlinepetclub.app.NortaVoApplication;

/** The small views and models, driven through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class SmallViewsTest {
  private Activity activity;
  private FrameLayout root;

  @Before
  public void setUp() {
    // A new activity and root for each test, so views added by one test never reach another.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    root = new FrameLayout(activity);
    activity.setContentView(root);
  }

  /**
   * Runs main-looper tasks due within ms of fake time, so animations and posted work finish
   * without real waiting.
   */
  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  @Test
  public void fadeOverlayFadesInThenGoesAfterFadeOut() {
    FadeOverlayView overlay = new FadeOverlayView(activity);
    root.addView(overlay);
    // The overlay starts hidden.
    assertEquals(View.GONE, overlay.getVisibility());
    overlay.fadeIn(100);
    // fadeIn makes the overlay visible at once, before the animation runs.
    assertEquals(View.VISIBLE, overlay.getVisibility());
    idle(200);
    overlay.clearAnimation(); // a drawn view drops its ended animation; Robolectric draws none
    overlay.fadeOut(100);
    // fadeOut keeps the overlay visible until its animation ends, and only then sets it to GONE.
    assertEquals(View.VISIBLE, overlay.getVisibility());
    idle(200);
    assertEquals(View.GONE, overlay.getVisibility());
  }

  @Test
  public void badgeIsShownInTheAnchorsOverlayThenFadedAndRemoved() {
    View anchor = new View(activity);
    root.addView(anchor);
    BadgeOverlayController controller = new BadgeOverlayController(activity, anchor);
    controller.showBadge("12");
    // Kept, because fadeOutBadge clears the controller's field at once while the drawable fades
    // out.
    CountBadgeDrawable badge = controller.badge;
    // A set callback shows that the badge is attached to the anchor's overlay.
    assertNotNull(badge.getCallback());
    controller.fadeOutBadge();
    assertNull(controller.badge);
    idle(1000);
    // After the fade the badge is fully transparent and detached.
    assertEquals(0, badge.getAlpha());
    assertNull(badge.getCallback());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void badgeAwayFromTheCornerLeavesLaterDrawingInPlace() {
    // Needs native graphics so that real pixels are written to the bitmap.
    CountBadgeDrawable badge = new CountBadgeDrawable(activity, 1f);
    badge.setBounds(10, 20, 60, 50);
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    badge.draw(canvas);
    Paint red = new Paint();
    red.setColor(Color.RED);
    // A red square drawn after the badge must land at the canvas origin. That only happens if
    // drawing the badge leaves no translation or clip behind.
    canvas.drawRect(0, 0, 5, 5, red);
    assertEquals(Color.RED, bitmap.getPixel(2, 2));
  }

  @Test
  public void waveformDrawsItsBackgroundAndRedrawsWhenSamplesArrive() {
    // A fresh waveform with no samples yet.
    Waveform waveform = new WaveformFragment().waveform;
    WaveformDrawable drawable = new WaveformDrawable(waveform, new Timeline(0, 1000),
        activity.getResources());
    drawable.setBounds(0, 0, 100, 40);
    AtomicInteger invalidations = new AtomicInteger();
    drawable.setCallback(new Drawable.Callback() {
      @Override public void invalidateDrawable(Drawable who) { invalidations.incrementAndGet(); }
      @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}
      @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
    });
    AtomicInteger rects = new AtomicInteger();
    AtomicInteger paths = new AtomicInteger();
    // Counts the rectangles and paths drawn and checks each rectangle's colour.
    drawable.draw(new Canvas() {
      @Override public void drawRect(Rect rect, Paint paint) {
        assertEquals(activity.getColor(R.color.background_waveform), paint.getColor());
        rects.incrementAndGet();
      }
      @Override public void drawPath(Path path, Paint paint) { paths.incrementAndGet(); }
    });
    // With no samples, only the background rectangle is drawn and no path.
    assertEquals(1, rects.get());
    assertEquals(0, paths.get());

    // Setting samples posts the invalidation instead of making it at once, so none is seen until
    // the looper runs.
    waveform.setSamples(ShortBuffer.wrap(new short[] {0, 8192, 32767, 100}), 250);
    assertEquals(0, invalidations.get());
    idle(10);
    assertEquals(1, invalidations.get());
  }

  @Test
  public void marginStartAndEndFollowLayoutDirection() {
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(1, 1);
    params.setMargins(3, 0, 7, 0);
    // Under right-to-left layout, start is the right margin (7) and end is the left margin (3).
    params.resolveLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    assertEquals(7, MarginCompat.getMarginStart(params));
    assertEquals(3, MarginCompat.getMarginEnd(params));
  }

  @Test
  public void metaStateMatchesSideKeysAndRejectsBothForms() {
    MetaKeyState keys = new MetaKeyState();
    // A one-sided shift bit matches the general shift bit.
    assertTrue(keys.metaStateMatches(KeyEvent.META_SHIFT_LEFT_ON, KeyEvent.META_SHIFT_ON));
    assertFalse(keys.metaStateMatches(KeyEvent.META_ALT_ON, KeyEvent.META_SHIFT_ON));
    // The function key does not count as a modifier.
    assertTrue(keys.hasNoModifiers(KeyEvent.META_FUNCTION_ON));
    // Asking for both the general and the right-hand alt in one pattern is rejected.
    assertThrows(IllegalArgumentException.class, () -> keys.metaStateMatches(0,
        KeyEvent.META_ALT_ON | KeyEvent.META_ALT_RIGHT_ON));
  }

  @Test
  public void uploadDispatcherBindsOnceAndForwardsToItsListeners() {
    Application app = RuntimeEnvironment.getApplication();
    UploadListenerDispatcher dispatcher = ((AppModule) ((NortaVoApplication) app).getComponent()).getUploadListenerDispatcher();
    List<String> calls = new ArrayList<>();
    // The proxy listener answers hashCode with 0 so that it can be stored in the map, and records
    // the name of every other method called on it.
    dispatcher.listeners.put(Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {UploadListener.class}, (proxy, method, args) ->
            method.getName().equals("hashCode") ? 0 : calls.add(method.getName())), true);
    dispatcher.bindUploadService();
    // A second bind while bound opens no second connection.
    dispatcher.bindUploadService();
    idle(10);
    assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    // After the connection is made, the dispatcher tells each listener.
    assertEquals(List.of("onServiceConnected"), calls);
    dispatcher.onUploadCompleted(null);
    assertEquals("onUploadCompleted", calls.get(1));
    dispatcher.unbindUploadService();
    // Unbinding releases the connection, and a later bind opens one again.
    assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
    dispatcher.bindUploadService();
    assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
  }

  @Test
  public void tabsRouteSelectionAndReleaseEmptiesTheBar() {
    TabsBar bar = new TabsBar(activity);
    root.addView(bar);
    // One tab, marked as selected, so that the view has something to clear on release.
    bar.tabContainer.addView(new View(activity));
    bar.selectedIndex = 0;
    TabsViewController view = new TabsViewController(bar);
    TabsController tabs = new TabsController(view, null);
    List<String> calls = new ArrayList<>();
    tabs.tabListeners.add(new TabContent() {
      @Override public void destroy() { calls.add("destroy"); }
      @Override public void onSelected() { calls.add("selected"); }
    });
    view.pagerAdapter.observable.registerObserver(new DataSetObserver() {
      @Override public void onChanged() { calls.add("changed"); }
    });
    // Selecting tab 0 reaches the tab listener, but no current tab item exists.
    view.listeners.get(0).onTabSelected(0);
    assertNull(tabs.getCurrentTabItem());
    tabs.release();
    // The release order is fixed: the tab's content is destroyed before the pager adapter reports
    // the change.
    assertEquals(List.of("selected", "destroy", "changed"), calls);
    assertEquals(View.GONE, bar.getVisibility());
    assertEquals(0, bar.tabContainer.getChildCount());
    // After release the bar is hidden and empty, nothing is selected and no listener remains.
    assertEquals(-1, view.getSelectedIndex());
    assertTrue(view.listeners.isEmpty());
  }

  @Test
  public void layoutMetricsFitAValidSpecAndCentreTheContent() {
    ColumnSpec spec = new ColumnSpec();
    spec.columnCount = 2;
    spec.columnWidth = 320;
    LayoutMetrics fitted = new LayoutMetrics(spec, 1000, 1200, 8, 16, 3, (byte) 0);
    // Two columns of 320 do not count as enough here, so the content is one column wide. The
    // expected height 180 equals 320 × 9 / 16.
    assertFalse(fitted.hasEnoughColumns);
    assertEquals(320, fitted.contentWidth);
    assertEquals(180, fitted.contentHeight);
    assertEquals(440, fitted.startMargin);
    // With a column width of 0 there are no columns, and the content takes the full width of 1000.
    spec.columnWidth = 0;
    LayoutMetrics plain = new LayoutMetrics(spec, 1000, 1010, 8, 16, 0, (byte) 0);
    assertEquals(0, plain.columnCount);
    assertEquals(1000, plain.contentWidth);
    // The end margin equals the 8 passed as the fourth argument.
    assertEquals(8, plain.endMargin);
  }

  @Test
  public void parentNavigatorFallsBackToTheParentMetaData() {
    ParentActivityNavigator navigator = new ParentActivityNavigator();
    // A plain activity declares no parent, so no intent is made.
    assertNull(navigator.getParentActivityIntent(activity));
    ActivityInfo info = new ActivityInfo();
    info.metaData = new Bundle();
    info.metaData.putString("android.support.PARENT_ACTIVITY", ".Home");
    // A name starting with a dot is completed with the package name.
    assertEquals(activity.getPackageName() + ".Home", navigator.getParentActivityName(activity, info));
    info.parentActivityName = "a.Parent";
    // A set parentActivityName wins over the meta-data.
    assertEquals("a.Parent", navigator.getParentActivityName(activity, info));
  }

  @Test
  public void videoDetailsKeepItsIdAndApplyRatingStates() {
    ActionData action = new ActionData();
    // The action passed in becomes the first entry of the action list.
    VideoDetails details = new VideoDetails(true, "Title", action, 5);
    assertEquals(action, ((ActionModel) details.actionList.actions.get(0)).data);
    details.setVideoId("a");
    // Setting the same id again is allowed; only a different id is refused.
    details.setVideoId("a");
    AssertionError error = assertThrows(AssertionError.class, () -> details.setVideoId("bc"));
    assertEquals("Video id is not allowed to change from a to bc", error.getMessage());
    RatingStatus status = new RatingStatus();
    status.state = 3;
    // State 3 presses dislike and releases like.
    details.applyDislikeStatus(status);
    assertTrue(details.dislikePressed && !details.likePressed);
    status.state = 1;
    details.applyLikeStatus(status);
    // With state 1 applied as a like, the like ratio becomes 1 and the dislike ratio 0.
    assertEquals(0.0, details.dislikeRatio, 0);
    assertEquals(1.0, details.likeRatio, 0);
  }

  @Test
  public void pagerTrackingPostsOneEventThenDetaches() {
    List<Object> events = new ArrayList<>();
    EventBus bus = new EventBus() {
      @Override public void post(Object event) { events.add(event); }
    };
    PagerHolder holder = new PagerHolder();
    holder.pager = new ViewPager(activity);
    ScrollSource scroll = new ScrollSource();
    ImageLoadScrollListener tracker = new ImageLoadScrollListener(bus, holder, scroll);
    ImageView image = new ImageView(activity);
    tracker.onImageLoading(image);
    // Only images that began loading before layout are tracked. The second image, started after
    // onGlobalLayout, does not hold the event back.
    tracker.onGlobalLayout();
    tracker.onImageLoading(new ImageView(activity));
    assertTrue(events.isEmpty());
    // Once the one tracked image is cancelled, a single idle event is posted.
    tracker.onImageCancelled(image);
    assertEquals(1, events.size());
    assertTrue(events.get(0) instanceof ImageViewsIdleEvent);
    // Starting a scroll after that posts nothing more; the tracker has removed itself from the
    // holder, the scroll source and the global bus.
    tracker.onScrollStateChanged(null, 1);
    assertEquals(1, events.size());
    assertTrue(holder.listeners.isEmpty() && scroll.listeners.isEmpty());
    assertFalse(GlobalEventBus.subscribers.contains(tracker));

    tracker = new ImageLoadScrollListener(bus, holder, scroll);
    // A failed load posts a failure event.
    tracker.onImageFailed(image);
    assertTrue(events.get(1) instanceof ImageLoadFailedEvent);
    // A fresh tracker that sees a scroll before any image settles posts a stop event.
    new ImageLoadScrollListener(bus, holder, scroll).onScrollStateChanged(null, 1);
    assertTrue(events.get(2) instanceof ViewStopEvent);
  }
}
