/*
 * Runs Robolectric tests of the watch page: playback controls, ad buttons, media keys, the error
 * view, the floating popup, background-play services and the now-playing notification. A video
 * stub server and a log stub server start once per class, and before each test their addresses go
 * into preferences. open() builds WatchWhileActivity with a video_id extra and then drains the
 * main looper for about a second; closePage destroys the page after each test. Helpers reach into
 * the page's views by child index, send synthetic taps, and take started-service intents from the
 * shadow application so tests can create and drive those services by hand. Player and app state
 * are read from OG's static fields.
 */
package com.google.android.apps.ogyoutube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.apps.ogyoutube.core.player.BackgroundPlayerService;

import net.welvolix.youtube.OG;
import net.welvolix.youtube.PopupWindow;
import net.welvolix.youtube.PreferencesManager;
import net.welvolix.youtube.Utils;
import net.welvolix.youtube.standout.StandOutWindow;
import net.welvolix.youtube.remotecontrols.RemoteControlsService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import stubs.LogServer;
import stubs.VideoServer;
import unnamed.BaseApplication;
import unnamed.NowPlayingNotification;
import unnamed.NowPlayingThumbnailCallback;
import unnamed.PlayerControlsView;
import unnamed.PlayerMode;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class WatchPageTest {
    /**
     * These hold the stub server addresses; the servers are started once per class.
     */
    private static String server, logServer;

    @BeforeClass
    public static void startServer() {
        server = VideoServer.start();
        logServer = LogServer.start();
    }

    @Before
    public void setUp() {
        // Both stub addresses are written to preferences before the page opens, because open()
        // starts loading the video right away.
        new PreferencesManager(RuntimeEnvironment.getApplication()).setString("VideoServer", server);
        PreferencesManager.getManager().setString("LogServer", logServer);
    }

    private ActivityController<WatchWhileActivity> page;

    /** A page left open would finish its video load during the next test. */
    @After
    public void closePage() {
        if (page != null && !page.get().isDestroyed())
            page.destroy();
    }

    private WatchWhileActivity open(String id) throws Exception {
        // The video id is passed as the video_id extra.
        page = Robolectric.buildActivity(WatchWhileActivity.class, new Intent().putExtra("video_id", id));
        WatchWhileActivity activity = page.setup().visible().get();
        // Sleeps 20 ms fifty times (about one second) and idles the main looper after each sleep,
        // so the video load posted from other threads finishes before the test inspects the page.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static ViewGroup page(WatchWhileActivity activity) {
        // The page root is the first child of the content frame; its child 0 holds the player and
        // its child 1 holds the title text, as the first test reads.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static PlayerControlsView controls(WatchWhileActivity activity) {
        // The controls are the second child of the player container, which is child 0 of the page;
        // every test that uses this helper depends on that layout.
        return (PlayerControlsView) ((ViewGroup) page(activity).getChildAt(0)).getChildAt(1);
    }

    private static void tap(View view) {
        // The down and up events share one timestamp and the point (100, 100) with meta state 0,
        // so the pair reads as a single tap at that point.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void opensTheVideoPlaysPausesAndHidesItsControls() throws Exception {
        WatchWhileActivity activity = open("video000001");
        assertEquals("video000001", OG.currentVideo.id);
        // The title view, child 1 of the page, must show the current video's title.
        assertEquals(OG.currentVideo.title, ((TextView) page(activity).getChildAt(1)).getText().toString());
        assertEquals(OG.PlayerState.Playing, OG.playerState);

        PlayerControlsView controls = controls(activity);
        // A tap reveals the controls, so the play button is visible.
        tap(controls);
        View play = controls.findViewById(R.id.play_button);
        assertEquals(View.VISIBLE, play.getVisibility());
        // Each click toggles the player between paused and playing.
        play.performClick();
        assertEquals(OG.PlayerState.Paused, OG.playerState);
        play.performClick();
        assertEquals(OG.PlayerState.Playing, OG.playerState);

        // After 3 s of looper time with no touch, either the play button or the whole controls
        // must be hidden; either one satisfies the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(play.getVisibility() != View.VISIBLE || controls.getVisibility() != View.VISIBLE);
    }

    @Test
    public void adButtonsShowOnlyInAdMode() throws Exception {
        PlayerControlsView controls = controls(open("video000001"));
        tap(controls);
        View forward = controls.findViewById(R.id.ad_forward_button), back = controls.findViewById(R.id.ad_back_button);
        assertEquals(View.GONE, forward.getVisibility());
        assertEquals(View.GONE, back.getVisibility());
        // Switching to ad mode must show both ad buttons, which are gone in normal mode.
        controls.setMode(PlayerMode.AD);
        assertEquals(View.VISIBLE, forward.getVisibility());
        assertEquals(View.VISIBLE, back.getVisibility());
    }

    @Test
    public void mediaKeysDriveThePlayer() throws Exception {
        WatchWhileActivity activity = open("video000001");
        PlayerControlsView controls = controls(activity);
        // A media pause key sent to the controls pauses the player; OG.playVideo() then resumes it
        // directly.
        controls.onKeyDown(KeyEvent.KEYCODE_MEDIA_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertEquals(OG.PlayerState.Paused, OG.playerState);
        OG.playVideo();
        assertEquals(OG.PlayerState.Playing, OG.playerState);
    }

    @Test
    public void unknownVideoShowsAnErrorThatReloadsOnTap() throws Exception {
        // An id the stub server does not know leads to the error state with the error text shown;
        // a tap retries and moves the state to Loading.
        WatchWhileActivity activity = open("nosuchvideo");
        PlayerControlsView controls = controls(activity);
        TextView error = controls.findViewById(R.id.error_text);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(OG.PlayerState.Error, OG.playerState);
        tap(controls);
        assertEquals(OG.PlayerState.Loading, OG.playerState);
    }

    /** The next start of the service class that the app asked for. */
    private static Intent started(Class<?> service) {
        // Drains the shadow's queue of started services and discards intents for other classes, so
        // each call uses them up; returns null once the queue is empty without a match.
        Intent intent;
        while ((intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            if (intent.getComponent().getClassName().equals(service.getName()))
                return intent;
        return null;
    }

    /** Presses the popup button and runs the service the click starts. */
    private static PopupWindow pressPopup(PlayerControlsView controls, PopupWindow popup) {
        // The click only asks for the popup service; Robolectric does not run that service, so its
        // start intent is taken from the queue and delivered by hand.
        OG.GetPopupButton(controls).performClick();
        Intent intent = started(PopupWindow.class);
        // With no popup yet, a new service is created and gets its first start command with
        // startId 1.
        if (popup == null)
            return Robolectric.buildService(PopupWindow.class, intent).create().startCommand(0, 1).get();
        // An existing popup gets the new intent as start 2; in these tests that second press
        // closes it.
        popup.onStartCommand(intent, 0, 2);
        return popup;
    }

    @Test
    public void popupButtonFloatsThePlayerAndCloseBringsItBack() throws Exception {
        WatchWhileActivity activity = open("video000001");
        PlayerControlsView controls = controls(activity);
        View player = (View) controls.getParent();
        ImageView button = OG.GetPopupButton(controls);
        tap(controls);
        assertEquals(View.VISIBLE, button.getVisibility());

        PopupWindow popup = pressPopup(controls, null);
        // The player view moves out of the page into the popup's frame.
        assertSame(popup.PopupFrame, player.getParent());
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) ((View) popup.PopupFrame.getParent()).getLayoutParams();
        Point screen = Utils.getScreenSize(activity);
        // The window size follows the screen: width is the shorter side minus 40, height is a
        // third of the longer side, and x is 20. For a 320x470 screen that gives a width of 280
        // and a height of 156.
        assertEquals(Math.min(screen.x, screen.y) - 40, window.width);
        assertEquals(Math.max(screen.x, screen.y) / 3, window.height);
        assertEquals(20, window.x);
        assertEquals(OG.AppState.Popup, OG.appState);
        assertTrue(button.isSelected());
        // While the player floats, the page's play-pause button is disabled and playback
        // continues.
        assertFalse(controls.findViewById(R.id.play_pause_button).isEnabled());
        assertEquals(OG.PlayerState.Playing, OG.playerState);

        // A second press closes the popup, puts the player back as child 0 of the page and
        // re-enables the button.
        pressPopup(controls, popup);
        assertSame(player, page(activity).getChildAt(0));
        assertEquals(OG.AppState.Normal, OG.appState);
        assertFalse(button.isSelected());
        assertTrue(controls.findViewById(R.id.play_pause_button).isEnabled());
    }

    @Test
    public void closingThePopupOfAClosedPagePausesThePlayer() throws Exception {
        WatchWhileActivity activity = open("video000001");
        PlayerControlsView controls = controls(activity);
        PopupWindow popup = pressPopup(controls, null);
        // Destroying the page while the popup is open marks OG closed but keeps playing; closing
        // the popup afterwards then pauses the player.
        page.pause().stop().destroy();
        assertTrue(OG.isClosed);
        assertEquals(OG.PlayerState.Playing, OG.playerState);
        pressPopup(controls, popup);
        assertEquals(OG.PlayerState.Paused, OG.playerState);
    }

    @Test
    public void popupOfAPlayerOffThePageClosesWithoutMovingIt() throws Exception {
        WatchWhileActivity activity = open("video000001");
        PlayerControlsView controls = controls(activity);
        View player = (View) controls.getParent();
        // With the player detached, the popup keeps no parent; StandOutWindow.close only queues a
        // start intent, which is delivered by hand, and the player stays detached with the button
        // unselected.
        page(activity).removeView(player);
        PopupWindow popup = pressPopup(controls, null);
        assertNull(popup.Parent);
        StandOutWindow.close(activity, PopupWindow.class, 0);
        popup.onStartCommand(started(PopupWindow.class), 0, 2);
        assertNull(player.getParent());
        assertFalse(OG.GetPopupButton(controls).isSelected());
    }

    @Test
    public void popupButtonIsHiddenWhenThePopupIsDisabled() throws Exception {
        // The popup is disabled before the page opens, so its button is gone while the overflow
        // button still shows.
        PreferencesManager.getManager().setBoolean("PopupEnabled", false);
        PlayerControlsView controls = controls(open("video000001"));
        tap(controls);
        assertEquals(View.VISIBLE, controls.findViewById(R.id.overflow_button).getVisibility());
        assertEquals(View.GONE, OG.GetPopupButton(controls).getVisibility());
    }

    @Test
    public void leavingThePagePlayingShowsTheMediaControlsUntilItIsBack() throws Exception {
        // With background play enabled, stopping the page starts RemoteControlsService, whose
        // foreground notification carries the video title and a pause action as its first action.
        PreferencesManager.getManager().setBoolean("BackgroundEnabled", true);
        open("video000001");
        page.pause().stop();
        RemoteControlsService service = Robolectric.buildService(RemoteControlsService.class,
                started(RemoteControlsService.class)).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Stand-in Video One", notification.extras.getString(Notification.EXTRA_TITLE));
        Notification.Action pause = notification.actions[0];
        // The action's PendingIntent is unwrapped to its saved intent and delivered as start 2, as
        // if the action had been tapped.
        service.onStartCommand(shadowOf(pause.actionIntent).getSavedIntent(), 0, 2);
        assertEquals(OG.PlayerState.Paused, OG.playerState);

        // Returning to the page must make the service stop itself.
        page.start().resume();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void leavingThePageWithoutBackgroundPlayStartsNoControls() throws Exception {
        open("video000001");
        page.pause().stop();
        // Without the preference, stopping the page only moves the app to Background and starts no
        // remote controls.
        assertEquals(OG.AppState.Background, OG.appState);
        assertEquals(null, started(RemoteControlsService.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void missingArtworkFallsBackToTheLiveThumbnail() throws Exception {
        // The video is set directly with no page open, and the service's notification 1 must end
        // up with a large icon whose pixel at (5, 5) is strongly red.
        OG.setVideo("onair000001", "Stand-in Live Stream");
        ServiceController<RemoteControlsService> controller = Robolectric.buildService(RemoteControlsService.class).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int pixel = 0;
        // Polls up to 200 times at 20 ms, idling the looper each time, until the sample pixel has
        // red above 180 and green and blue below 100; if the assertion fails, its message is the
        // last pixel in hex.
        for (int i = 0; i < 200 && !(Color.red(pixel) > 180 && Color.green(pixel) < 100 && Color.blue(pixel) < 100); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Icon art = shadowOf(nm).getNotification(1).getLargeIcon();
            if (art != null)
                pixel = ((BitmapDrawable) art.loadDrawable(RuntimeEnvironment.getApplication())).getBitmap().getPixel(5, 5);
        }
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 180 && Color.green(pixel) < 100 && Color.blue(pixel) < 100);
        controller.destroy();
    }

    // Background audio: the app's own BackgroundPlayerService and its now-playing notification 1005.

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ServiceController<BackgroundPlayerService> leaveThePage() {
        // Stops the page and builds the service only if the stop started BackgroundPlayerService;
        // null tells the caller none was started, which the headset test asserts.
        page.pause().stop();
        Intent intent = started(BackgroundPlayerService.class);
        return intent == null ? null : Robolectric.buildService(BackgroundPlayerService.class, intent).create().startCommand(0, 1);
    }

    private void useHeadsetPolicy() {
        // Sets the policy preference to the string resource for the headset choice.
        PreferencesManager.getManager().setString("background_audio_policy", app().getString(R.string.background_audio_policy_headset));
    }

    private int thumbnailSize() {
        return app().getResources().getDimensionPixelSize(R.dimen.now_playing_thumbnail_size);
    }

    private Bitmap postedThumbnail() {
        // Reads the large icon of notification 1005 and returns null while none is posted; this
        // throws if notification 1005 itself is absent.
        Icon icon = shadowOf(notifications()).getNotification(1005).getLargeIcon();
        return icon == null ? null : ((BitmapDrawable) icon.loadDrawable(app())).getBitmap();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingThePagePlayingShowsTheNowPlayingNotificationUntilItIsBack() throws Exception {
        open("video000001");
        ServiceController<BackgroundPlayerService> service = leaveThePage();
        assertNotNull(service);
        // Leaving the page keeps the video playing and posts notification 1005 with the title and
        // the playing text.
        assertEquals(OG.PlayerState.Playing, OG.playerState);
        Notification notification = shadowOf(notifications()).getNotification(1005);
        assertEquals("Stand-in Video One", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app().getString(R.string.now_playing_playing), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Bitmap thumbnail = null;
        // The thumbnail arrives later, so this polls up to 200 times, idling the looper each time,
        // until the icon is posted; the pixel at (1, 1) must then be mostly blue.
        for (int i = 0; i < 200 && thumbnail == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            thumbnail = postedThumbnail();
        }
        assertNotNull(thumbnail);
        assertTrue(Color.blue(thumbnail.getPixel(1, 1)) > 180);

        // After the pause, the service receives the start intent that the pause queued, and its
        // notification text changes to the paused string.
        OG.pauseVideo();
        service.get().onStartCommand(started(BackgroundPlayerService.class), 0, 2);
        notification = shadowOf(notifications()).getNotification(1005);
        assertEquals(app().getString(R.string.now_playing_paused), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        while (shadowOf(app()).getNextStoppedService() != null) ;
        page.start().resume();
        assertEquals(BackgroundPlayerService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        // Destroying the service removes notification 1005.
        service.destroy();
        assertNull(shadowOf(notifications()).getNotification(1005));
    }

    @Test
    public void theHeadsetPolicyWithoutAHeadsetPausesThePlayerUnlessTheModKeepsItPlaying() throws Exception {
        // Under the headset policy with no headset, leaving the page starts no background service
        // and pauses the player.
        useHeadsetPolicy();
        open("video000001");
        assertNull(leaveThePage());
        assertEquals(OG.PlayerState.Paused, OG.playerState);

        // With BackgroundEnabled set and earlier starts drained, leaving the page again keeps
        // playing, and the first start recorded is RemoteControlsService.
        page.restart().resume();
        OG.playVideo();
        PreferencesManager.getManager().setBoolean("BackgroundEnabled", true);
        while (shadowOf(app()).getNextStartedService() != null) ;
        page.pause().stop();
        assertEquals(OG.PlayerState.Playing, OG.playerState);
        assertEquals(RemoteControlsService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void unpluggingTheHeadsetUnderTheHeadsetPolicyStopsBackgroundPlay() throws Exception {
        useHeadsetPolicy();
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // With a wired headset reported as plugged in, the headset policy allows background play.
        audio.setWiredHeadsetOn(true);
        open("video000001");
        ServiceController<BackgroundPlayerService> service = leaveThePage();
        assertNotNull(service);
        assertEquals(OG.PlayerState.Playing, OG.playerState);

        // A plug broadcast with state 1 leaves the service running; after unplugging, state 0
        // pauses the player, stops the service and queues no new background start.
        app().sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        audio.setWiredHeadsetOn(false);
        app().sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OG.PlayerState.Paused, OG.playerState);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(started(BackgroundPlayerService.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theThumbnailIsCroppedToItsCentreAndPostedOnlyForThePendingShownVideo() throws Exception {
        WatchWhileActivity activity = open("video000001");
        // The test drives the page's notification directly, without the page's own thumbnail load.
        NowPlayingNotification notification = activity.backgroundAudio.notification;
        notification.show("video000001", "Title", "Playing");

        // 320x180: red 70 px at each side, blue in the middle; the crop is the middle 180x180.
        Bitmap image = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.RED);
        canvas.clipRect(70, 0, 250, 180);
        canvas.drawColor(Color.BLUE);
        // The callback for the shown id posts the crop, scaled to the square thumbnail size; all
        // four corners must be blue, which holds only if neither red side is left in the crop.
        new NowPlayingThumbnailCallback(notification, "video000001").onSuccess(null, image);
        assertNotNull(postedThumbnail());
        Bitmap thumbnail = notification.expandedView.thumbnail;
        int last = thumbnailSize() - 1;
        assertEquals(thumbnailSize(), thumbnail.getWidth());
        assertEquals(thumbnailSize(), thumbnail.getHeight());
        for (int[] p : new int[][] {{0, 0}, {last, 0}, {0, last}, {last, last}})
            assertEquals(Color.BLUE, thumbnail.getPixel(p[0], p[1]));

        Bitmap green = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        // A result for a different id is ignored, so the stored thumbnail stays the previous one.
        new NowPlayingThumbnailCallback(notification, "video000002").onSuccess(null, green);
        assertEquals(thumbnail, notification.expandedView.thumbnail);

        // After dismiss, even a result for the shown id must not post notification 1005 again.
        notification.dismiss();
        new NowPlayingThumbnailCallback(notification, "video000001").onSuccess(null, green);
        assertNull(shadowOf(notifications()).getNotification(1005));
    }

    @Test
    public void signingOutDismissesAShowingOfflineDialog() throws Exception {
        WatchWhileActivity activity = open("video000001");
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("offline").show();
        // The dialog is placed in the offline-dialog field of the page's background audio, so
        // signing out through the app component must dismiss it.
        activity.backgroundAudio.offlineDialog.dialog = dialog;
        ((BaseApplication) app()).getComponent().getSignInController().signOut();
        assertFalse(dialog.isShowing());
    }
}
