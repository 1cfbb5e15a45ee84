/*
 * Robolectric tests for the pre-purchase tutorial overlay, run against local video and log servers
 * whose URLs go into preferences before each test. One test drives a full watch page. It checks
 * that the tutorial appears, that a log event naming the video reaches the log server, and that
 * the tutorial hides itself. It then taps the action and the dismiss view and checks that the
 * stored flag keeps the tutorial off on later pages. The other tests build overlays directly on a
 * plain activity with an OverlayRegistry, checking each condition of shouldShow and that
 * dismissing removes the view for good.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import net.welvolix.youtube.PreferencesManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.LogServer;
import stubs.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class PrePurchaseTutorialOverlayTest {
    /**
     * Started once for the class; every test reuses the same servers.
     */
    private static String videoServer;
    private static String logServer;
    /**
     * Shared by each overlay's config and logger and the overlay itself; the tests read the
     * dismiss flag from here.
     */
    private SharedPreferences prefs;

    @BeforeClass
    public static void startServers() {
        videoServer = VideoServer.start();
        logServer = LogServer.start();
    }

    @Before
    public void setUp() {
        PreferencesManager manager = new PreferencesManager(RuntimeEnvironment.getApplication());
        manager.setString("VideoServer", videoServer);
        manager.setString("LogServer", logServer);
        prefs = manager.preferences;
    }

    /**
     * Polls for about one second of real time (50 × 20 ms), running queued main-looper work after
     * each pause so that answers from the server threads reach the UI.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds, starts and shows a watch page for the given video id, then lets it load before
     * returning it.
     */
    private static WatchWhileActivity open(String id) throws Exception {
        WatchWhileActivity activity = Robolectric.buildActivity(WatchWhileActivity.class,
                new Intent().putExtra("video_id", id)).setup().visible().get();
        idle();
        return activity;
    }

    private static View tutorial(Activity activity) {
        // Returns null once the overlay has removed its view, which the tests take as the tutorial
        // being hidden.
        return activity.getWindow().getDecorView().findViewById(R.id.tutorial_dismiss);
    }

    /** A billing answer of paid; only tests make one. */
    private static final class PaidBilling extends BillingService {
        /**
         * Reports any product id as bought, so the eligibility check sees the membership as paid.
         */
        @Override
        public boolean isPurchased(String productId) {
            return true;
        }
    }

    /**
     * Builds an overlay for the music_membership product with the shared preferences and a fixed
     * tutorial state. It sets a no-op action listener because shouldShow is false without one, and
     * registers the overlay so that showOverlays can display it.
     */
    private PrePurchaseTutorialOverlay overlay(Activity activity, OverlayRegistry registry, BillingService billing, boolean enabled) {
        PrePurchaseTutorialOverlay overlay = new PrePurchaseTutorialOverlay(activity, registry, prefs,
                new TutorialEligibility(billing, "music_membership"), new TutorialConfig(prefs, enabled),
                new TutorialLogger(prefs), () -> new TutorialState("unit", 0));
        overlay.actionListener = v -> { };
        registry.addOverlay(overlay);
        return overlay;
    }

    @Test
    public void watchPageShowsLogsAndHidesTheTutorialUntilDontShowAgain() throws Exception {
        WatchWhileActivity first = open("video000001");
        View dismiss = tutorial(first);
        assertNotNull(dismiss);
        assertTrue(((View) dismiss.getParent()).isShown());
        // The event expected for the first video, with the tutorial item at position 0.
        String logged = "{\"items\":[\"MUSIC_PRE_PURCHASE_TUTORIAL\"],\"position\":0,\"id\":\"video000001\"}";
        // Waits up to 100 × 50 ms = 5 s of real time for the log server to receive it.
        for (int i = 0; i < 100 && !LogServer.events().contains(logged); i++) {
            Thread.sleep(50);
        }
        assertTrue(LogServer.events().toString(), LogServer.events().contains(logged));
        // Advancing the main looper by 4 s of fake time lets the overlay hide itself with no tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(tutorial(first));

        WatchWhileActivity second = open("video000002");
        // Tapping the action while the membership is unpaid shows a toast naming the product.
        tutorial(second).getRootView().findViewById(R.id.tutorial_action).performClick();
        assertEquals("Billing stand-in: music_membership not purchased", ShadowToast.getTextOfLatestToast());
        // Tapping the dismiss view hides the tutorial and stores false under the show flag.
        tutorial(second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tutorial(second));
        assertFalse(prefs.getBoolean("show_kk_badge_pre_purchase_tutorial", true));

        // The stored flag now keeps the tutorial off even for the first video, where it was shown
        // before.
        assertNull(tutorial(open("video000001")));
    }

    @Test
    public void showsOnlyWhenEnabledNotDismissedWithAnActionAndUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayRegistry registry = new OverlayRegistry();
        PrePurchaseTutorialOverlay overlay = overlay(activity, registry, BillingService.getService(), true);
        // Every condition holds here: enabled, not dismissed, an action listener set and the
        // product unpaid; each later check breaks exactly one of them.
        assertTrue(overlay.shouldShow());

        assertFalse(overlay(activity, registry, new PaidBilling(), true).shouldShow());

        overlay.actionListener = null;
        assertFalse(overlay.shouldShow());

        assertFalse(overlay(activity, registry, BillingService.getService(), false).shouldShow());

        // apply updates the in-memory preferences at once, so the config built on the next line
        // already sees the tutorial as dismissed.
        prefs.edit().putBoolean("show_kk_badge_pre_purchase_tutorial", false).apply();
        assertFalse(overlay(activity, registry, BillingService.getService(), true).shouldShow());
    }

    @Test
    public void dontShowAgainRemovesTheShownViewAndLeavesTheRegistry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayRegistry registry = new OverlayRegistry();
        overlay(activity, registry, BillingService.getService(), true);
        // Displays the registered overlay, whose dismiss view the test then taps.
        registry.showOverlays();
        View dismiss = tutorial(activity);
        dismiss.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tutorial(activity));

        // A second showOverlays brings nothing back, and a freshly built config reads the stored
        // dismissal.
        registry.showOverlays();
        assertNull(tutorial(activity));
        assertTrue(new TutorialConfig(prefs, true).dismissed);
    }
}
