package com.google.android.apps.ogyoutube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import net.welvolix.youtube.OG;
import net.welvolix.youtube.PreferencesManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.VideoServer;
import unnamed.PlayerControlsView;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class WatchPageTest {
    private static String server;

    @BeforeClass
    public static void startServer() {
        server = VideoServer.start();
    }

    @Before
    public void setUp() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setString("VideoServer", server);
    }

    private WatchWhileActivity open(String id) throws Exception {
        WatchWhileActivity activity = Robolectric.buildActivity(WatchWhileActivity.class,
                new Intent().putExtra("video_id", id)).setup().visible().get();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static ViewGroup page(WatchWhileActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static PlayerControlsView controls(WatchWhileActivity activity) {
        return (PlayerControlsView) ((ViewGroup) page(activity).getChildAt(0)).getChildAt(1);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void opensTheVideoPlaysPausesAndHidesItsControls() throws Exception {
        WatchWhileActivity activity = open("video000001");
        assertEquals("video000001", OG.currentVideo.id);
        assertEquals(OG.currentVideo.title, ((TextView) page(activity).getChildAt(1)).getText().toString());
        assertEquals(OG.PlayerState.Playing, OG.playerState);

        PlayerControlsView controls = controls(activity);
        tap(controls);
        View play = controls.findViewById(R.id.play_button);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        assertEquals(OG.PlayerState.Paused, OG.playerState);
        play.performClick();
        assertEquals(OG.PlayerState.Playing, OG.playerState);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(play.getVisibility() != View.VISIBLE || controls.getVisibility() != View.VISIBLE);
    }

    @Test
    public void mediaKeysDriveThePlayer() throws Exception {
        WatchWhileActivity activity = open("video000001");
        PlayerControlsView controls = controls(activity);
        controls.onKeyDown(KeyEvent.KEYCODE_MEDIA_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertEquals(OG.PlayerState.Paused, OG.playerState);
        OG.playVideo();
        assertEquals(OG.PlayerState.Playing, OG.playerState);
    }

    @Test
    public void unknownVideoShowsAnErrorThatReloadsOnTap() throws Exception {
        WatchWhileActivity activity = open("nosuchvideo");
        PlayerControlsView controls = controls(activity);
        TextView error = controls.findViewById(R.id.error_text);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(OG.PlayerState.Error, OG.playerState);
        tap(controls);
        assertEquals(OG.PlayerState.Loading, OG.playerState);
    }
}
