/*
 * Runs Robolectric tests of the info-card teaser and card gallery on WatchWhileActivity, against
 * local stub servers for video, pings and logs. The servers start once per class, and before each
 * test their addresses go into preferences and the recorded pings are cleared. Each test opens the
 * page with open(), which then drains the main looper for about a second; closePage destroys the
 * page after the test. Views are found by a recursive depth-first search from the decor view, and
 * pings() polls the shared ping list until enough pings have arrived. The landscape tests expect
 * the cards inline in a gallery, and the portrait test expects a dialog fragment.
 */
package com.google.android.apps.ogyoutube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.welvolix.youtube.OG;
import net.welvolix.youtube.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubs.LogServer;
import stubs.PingServer;
import stubs.VideoServer;
import unnamed.InfoCardDialogFragment;
import unnamed.InfoCardGalleryController;
import unnamed.TeaserController;

/** Info cards on the watch page of video000001, whose info carries two cards. */
@RunWith(RobolectricTestRunner.class)
public class InfoCardsTest {
    private static String videoServer, pingServer, logServer;

    @BeforeClass
    public static void startServers() {
        videoServer = VideoServer.start();
        pingServer = PingServer.start();
        logServer = LogServer.start();
    }

    @Before
    public void setUp() {
        // The addresses are stored as preferences before the page exists, so the page opened later
        // can find them; this runs before every test because Robolectric gives each test a fresh
        // application.
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.setString("VideoServer", videoServer);
        prefs.setString("PingServer", pingServer);
        prefs.setString("LogServer", logServer);
        // PINGS is static and shared by all tests, so it is cleared here; without this, pings(n)
        // could return before the current test's pings arrive, and the exact-list assertions would
        // see entries from earlier tests.
        PingServer.PINGS.clear();
    }

    /**
     * Holds the controller of the page under test, so closePage can destroy it and tests can
     * recreate it or change its configuration.
     */
    private ActivityController<WatchWhileActivity> page;

    @After
    public void closePage() {
        // Destroying is skipped when no page was opened or the test has already destroyed it.
        if (page != null && !page.get().isDestroyed())
            page.destroy();
    }

    private WatchWhileActivity open(String... ids) throws Exception {
        // The ids are passed as a String array extra named playlist; the first test shows they
        // play in order, because next() makes video000002 current.
        page = Robolectric.buildActivity(WatchWhileActivity.class, new Intent().putExtra("playlist", ids));
        // setup() runs the activity from create through resume, and visible() attaches its window,
        // so views are laid out and can take clicks.
        page.setup().visible();
        waitForLoad();
        return page.get();
    }

    private static void waitForLoad() throws Exception {
        // Sleeps 20 ms fifty times (about one second of real time) and idles the paused main
        // looper after each sleep, so results that background loading posts back are run; one idle
        // alone would miss work that is still in flight.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The search is depth-first and pre-order: the view itself is tested before its children, and
     * the first match in child order wins. Returns null when no view in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pings' paths, once count have arrived (or after 5 s). */
    private static List<String> pings(int count) throws Exception {
        // The loop stops as soon as count pings are recorded, so it may return fewer than count if
        // they never arrive; callers check the size.
        for (int i = 0; i < 100 && PingServer.PINGS.size() < count; i++) {
            Thread.sleep(50);
        }
        List<String> paths = new ArrayList<>();
        // Each recorded ping is a string array whose first element is the request path; the first
        // test also checks how the second element ends.
        for (String[] ping : PingServer.PINGS) {
            paths.add(ping[0]);
        }
        return paths;
    }

    private static View gallery(WatchWhileActivity activity) {
        // The gallery is the parent of the Pager view, so if no pager is found this throws
        // NullPointerException instead of failing an assertion.
        return (View) find(activity.getWindow().getDecorView(), InfoCardGalleryController.Pager.class).getParent();
    }

    @Test
    @Config(qualifiers = "land")
    public void theTeaserExpandsAndATapShowsTheCardsInlineWithOnePingPerUri() throws Exception {
        // Two ids are given so that next() later has a second video to move to.
        WatchWhileActivity activity = open("video000001", "video000002");
        TextView teaser = find(activity.getWindow().getDecorView(), TeaserController.TeaserOverlay.class);
        // Before any timer has fired, the teaser is visible with its initial text.
        assertEquals(View.VISIBLE, teaser.getVisibility());
        assertEquals("Info", teaser.getText().toString());

        // Advancing the paused looper clock by 1.5 s fires the teaser's timed change: its text
        // switches and exactly one expand ping for card 1 is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Up next: Stand-in Video Two", teaser.getText().toString());
        assertEquals(List.of("/ping/infocards?card=1&ev=expand"), pings(1));

        // In landscape, the tap opens the inline gallery and four pings follow; containsAll checks
        // the click, which carries the player state, and one impression for each of the two cards,
        // so the fourth path is not checked.
        teaser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, gallery(activity).getVisibility());
        List<String> sent = pings(4);
        assertEquals(4, sent.size());
        assertTrue(sent.containsAll(List.of("/ping/infocards?card=1&ev=click&state=playing",
                "/ping/infocards?card=1&ev=impression", "/ping/infocards?card=2&ev=impression")));
        // The second element of the first ping must end with the NortaVo version suffix.
        assertTrue(PingServer.PINGS.get(0)[1].endsWith(" NortaVo app_version/0.8"));
        // Each of the four interactions must also be logged under the Interaction tag.
        assertEquals(4, ShadowLog.getLogsForTag("Interaction").size());

        // Moving to the next video must hide both the gallery and the teaser.
        activity.next();
        waitForLoad();
        assertEquals("video000002", OG.currentVideo.id);
        assertEquals(View.GONE, gallery(activity).getVisibility());
        assertEquals(View.GONE, teaser.getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void aTapWhileTheSecondCardShowsOpensItsPageInline() throws Exception {
        WatchWhileActivity activity = open("video000001");
        TextView teaser = find(activity.getWindow().getDecorView(), TeaserController.TeaserOverlay.class);
        // 5.5 s of looper time moves the teaser on to its text for the second card, so the tap
        // opens the gallery at index 1 rather than 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("More at the stand-in's site", teaser.getText().toString());
        teaser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, gallery(activity).getVisibility());
        assertEquals(1, find(gallery(activity), InfoCardGalleryController.Pager.class).getDisplayedChild());
    }

    @Test
    public void aTeaserTapBeforeAnyCardsLoadedShowsNothing() throws Exception {
        // With no cards loaded for video000002, a teaser tap must neither add the dialog fragment
        // nor pause the player.
        WatchWhileActivity activity = open("video000002");
        find(activity.getWindow().getDecorView(), TeaserController.TeaserOverlay.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up by the tag this test uses for the dialog, the toString() of
        // its class.
        assertNull(activity.getFragmentManager().findFragmentByTag(InfoCardDialogFragment.class.toString()));
        assertEquals(OG.PlayerState.Playing, OG.playerState);
    }

    @Test
    public void inPortraitTheCardsOpenAsADialogThatPausesThePlayerUntilItCloses() throws Exception {
        // Without the land qualifier the test runs in Robolectric's default portrait
        // configuration, so the tap is expected to show the dialog fragment and pause the player.
        WatchWhileActivity activity = open("video000001");
        assertEquals(OG.PlayerState.Playing, OG.playerState);
        TextView teaser = find(activity.getWindow().getDecorView(), TeaserController.TeaserOverlay.class);
        teaser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OG.PlayerState.Paused, OG.playerState);
        assertNotNull(activity.getFragmentManager().findFragmentByTag(InfoCardDialogFragment.class.toString()));
        // The open ping records the state from before the pause, which is playing.
        assertTrue(pings(3).contains("/ping/infocards?ev=open&state=playing"));

        // Closed by its button, the dialog resumes the video and opens again on the next tap; a video
        // paused before the tap stays paused when it closes.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag(InfoCardDialogFragment.class.toString()));
        assertEquals(OG.PlayerState.Playing, OG.playerState);
        // Pausing before the second tap checks that closing the dialog restores the earlier state
        // instead of always resuming.
        activity.pause();
        teaser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getFragmentManager().findFragmentByTag(InfoCardDialogFragment.class.toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OG.PlayerState.Paused, OG.playerState);
    }

    @Test
    @Config(qualifiers = "land")
    public void rotatingThePageKeepsTheShownCardsInTheFormOfEachOrientation() throws Exception {
        WatchWhileActivity activity = open("video000001");
        find(activity.getWindow().getDecorView(), TeaserController.TeaserOverlay.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, gallery(activity).getVisibility());

        // recreate() builds a new activity instance, and the gallery must still be showing in it.
        WatchWhileActivity recreated = page.recreate().get();
        waitForLoad();
        assertFalse(recreated == activity);
        assertEquals(View.VISIBLE, gallery(recreated).getVisibility());

        // A change to portrait turns the cards that are showing into the dialog; changing back
        // restores the inline gallery and removes the dialog fragment.
        RuntimeEnvironment.setQualifiers("+port");
        WatchWhileActivity portrait = page.configurationChange().get();
        waitForLoad();
        assertNotNull(portrait.getFragmentManager().findFragmentByTag(InfoCardDialogFragment.class.toString()));

        RuntimeEnvironment.setQualifiers("+land");
        WatchWhileActivity landscape = page.configurationChange().get();
        waitForLoad();
        assertEquals(View.VISIBLE, gallery(landscape).getVisibility());
        assertNull(landscape.getFragmentManager().findFragmentByTag(InfoCardDialogFragment.class.toString()));
    }
}
