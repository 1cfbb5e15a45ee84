/*
 * Exercises the offline features through the real activities under Robolectric. First, the
 * settings screen's offline preferences feed the component's offline config and cache. Second, the
 * file logger stamps lines and hands them back on a background thread. Third, the watch page's
 * save-offline dialog either starts a download service or opens the offline settings. Main-looper
 * work is idled before each check so that posted dialogs, fragments and callbacks have run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;
import com.google.android.apps.ogyoutube.app.honeycomb.SettingsActivity;

import java.io.File;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.welvolix.youtube.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    /**
     * Each call returns the running application's component. Its create methods read the current
     * preferences, as the settings test shows.
     */
    private static ApplicationComponent component() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    @Test
    public void offlineSettingsChangeWhatTheNextOfflineConfigReads() {
        // The default limit is 2147483648 bytes, which the preference summary shows as "2 GB".
        assertEquals(2147483648L, component().createOfflineConfig(null).storageLimit);
        // These extras open the settings screen directly on the offline fragment, without headers.
        // assertOpensOfflineSettings checks for the same extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(":android:show_fragment", SettingsActivity.OfflinePrefsFragment.class.getName())
                .putExtra(":android:no_headers", true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idles so that the fragment is attached before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof SettingsActivity.OfflinePrefsFragment);
        ListPreference limit = (ListPreference) fragment.findPreference("offline_storage_limit");
        ListPreference quality = (ListPreference) fragment.findPreference("offline_quality");
        assertEquals("2 GB", limit.getSummary());
        // Values are in megabytes: "4096" gives 4096 × 1_048_576 = 4294967296 bytes in the next
        // config.
        limit.setValue("4096");
        quality.setValue("720p");
        assertEquals(4294967296L, component().createOfflineConfig(null).storageLimit);
        // The cache's quality selector returns the newly chosen value.
        assertEquals("720p", component().createOfflineCache().selector.get());
    }

    @Test
    public void offlineLogAppendsStampedLinesInTheBackgroundAndReadsThemBack() throws Exception {
        // Offline is switched on before the logger is fetched. The logger then writes to
        // offline.log in the app's files directory.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("offline_enabled", true).commit();
        FileLogger logger = ((AppModule) component()).getFileLogger();
        assertEquals(RuntimeEnvironment.getApplication().getFileStreamPath("offline.log"), logger.file);
        logger.appendLines("first", "second");
        BlockingQueue<Object> read = new LinkedBlockingQueue<>();
        // The callback first records whether it runs off the main thread and then records the
        // text, so the two polls below read them in that order.
        logger.log(new ResultCallback() {
            @Override
            public void onResult(Object request, Object text) {
                read.add(Thread.currentThread() != Looper.getMainLooper().getThread());
                read.add(text);
            }
        });
        assertEquals(true, read.poll(5, TimeUnit.SECONDS));
        String[] lines = ((String) read.poll(5, TimeUnit.SECONDS)).split("\n");
        assertEquals(2, lines.length);
        // Each line starts with a stamp of two dash-separated two-digit fields and a time to the
        // second, followed by the text. The second line matches the first with only the text
        // changed, so both carry the same stamp.
        assertTrue(lines[0].matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d first"));
        assertEquals(lines[0].replace("first", "second"), lines[1]);
    }

    /**
     * Clicks the button, runs the posted work, and returns the newest alert dialog, which may be a
     * follow-up dialog.
     */
    private static AlertDialog click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void assertOpensOfflineSettings(Activity activity) {
        // The next started activity must be the settings screen, opened on the offline fragment
        // without headers.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(SettingsActivity.OfflinePrefsFragment.class.getName(), settings.getStringExtra(":android:show_fragment"));
        assertTrue(settings.getBooleanExtra(":android:no_headers", false));
    }

    @Test
    public void offlineDialogStepsThroughSavingTheWatchedVideoAndOpensTheOfflineSettings() throws Exception {
        // Points the app at the stub video server before the page loads its video.
        new PreferencesManager(RuntimeEnvironment.getApplication()).setString("VideoServer", VideoServer.start());
        WatchWhileActivity page = Robolectric.buildActivity(WatchWhileActivity.class,
                new Intent().putExtra("video_id", "video000001")).setup().visible().get();
        // Gives the page about a second to load from the stub, idling the main looper at each
        // step.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This one state object lasts through the whole flow. The checks read its step, pending
        // request and pending response.
        OfflineDialogState state = page.backgroundAudio.offlineDialog;
        shadowOf(page).clickMenuItem(R.string.offline_save);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(state.dialog, confirm);
        // The confirm message names the chosen quality and the storage limit, which by default are
        // 360p and 2048 MB.
        assertTrue(message(confirm), message(confirm).contains("360p") && message(confirm).contains("2048 MB"));

        // Confirming moves the dialog to SAVING and picks the stream with iTag 18. It also creates
        // the offline directory and starts an AddDownload service with that stream's URL and the
        // target file name. The saving dialog shows the path.
        AlertDialog saving = click(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals(OfflineDialogStep.SAVING.ordinal(), state.dialogState);
        assertEquals(18, state.pendingRequest.stream.getiTag());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline/video000001.mp4");
        assertEquals(file, state.pendingResponse.file);
        assertTrue(file.getParentFile().isDirectory());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("AddDownload", download.getAction());
        assertTrue(download.getStringExtra("video").contains("itag=18"));
        assertEquals(file.getPath(), download.getStringExtra("filename"));
        assertTrue(message(saving).contains(file.getPath()));

        // Resetting puts the step back to 1 and drops the pending request and response.
        page.backgroundAudio.resetDialog();
        assertEquals(1, state.dialogState);
        assertNull(state.pendingRequest);
        assertNull(state.pendingResponse);
        shadowOf(page).clickMenuItem(R.string.offline_save);
        // The neutral button of the fresh confirm dialog opens the offline settings.
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertOpensOfflineSettings(page);

        // A quality the video lacks: the dialog says so and leads to the settings.
        PreferenceManager.getDefaultSharedPreferences(page).edit().putString("offline_quality", "240p").commit();
        // With 240p chosen, confirming moves the dialog to UNAVAILABLE, which names the quality
        // and starts no service.
        shadowOf(page).clickMenuItem(R.string.offline_save);
        AlertDialog unavailable = click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(OfflineDialogStep.UNAVAILABLE.ordinal(), state.dialogState);
        assertTrue(message(unavailable).contains("240p"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Leaving for the settings from this dialog also resets the step to 1.
        click(unavailable, DialogInterface.BUTTON_NEUTRAL);
        assertOpensOfflineSettings(page);
        assertEquals(1, state.dialogState);
    }
}
