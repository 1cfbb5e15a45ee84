/*
 * Exercises the download dialog opened from the watch page's menu, against local video and log
 * servers. Picking a quality, an audio bucket and a subtitle starts the download service with an
 * AddDownload intent that carries the stream URLs and the output file name. Too little free space,
 * or a live video, leaves the download button disabled. setUp writes the server addresses and a
 * "vids" folder into preferences, and that folder serves as both the video and the audio folder.
 * Video info and qualities load asynchronously, so the helpers poll the main looper until they are
 * ready.
 */
package net.welvolix.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import stubs.LogServer;
import stubs.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {
    private static String server, logServer;
    private File folder;

    @BeforeClass
    public static void startServer() {
        server = VideoServer.start();
        logServer = LogServer.start();
    }

    @Before
    public void setUp() {
        folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vids");
        folder.mkdirs();
        new PreferencesManager(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so these values are in place before the activity reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("NortaVo", 0).edit()
                .putString("VideoServer", server).putString("LogServer", logServer).putString("VideoFolder", folder.getPath())
                .putString("AudioFolder", folder.getPath()).commit();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 200 rounds of an idle and a 25 ms sleep, about 5 s in total. The final idle and
        // assertion fail the test if the condition never became true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static <T extends View> T view(Dialog dialog, String id) {
        // Dialog views are looked up by their resource name through ResourceManager.
        return dialog.findViewById(ResourceManager.getManager().getId(id));
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            items.add(adapter.getItem(i).toString());
        return items;
    }

    /** Opens the watch page on the video and chooses Download from its menu. */
    private Dialog openDialog(String id) throws Exception {
        WatchWhileActivity activity = Robolectric.buildActivity(WatchWhileActivity.class,
                new Intent().putExtra("video_id", id)).setup().get();
        // Download is chosen only once the loaded video matches the requested id, so the dialog
        // opens for that video.
        waitFor(() -> OG.currentVideo != null && id.equals(OG.currentVideo.id));
        activity.onOptionsItemSelected(new RoboMenuItem(unnamed.R.string.OGDownload));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog && dialog.isShowing());
        return dialog;
    }

    private Spinner loadedQualities(Dialog dialog) throws Exception {
        Spinner qualities = view(dialog, "og_vidql");
        // The spinner has no adapter until the qualities have loaded.
        waitFor(() -> qualities.getAdapter() != null);
        return qualities;
    }

    private int indexOfTag(Spinner qualities, int itag) {
        for (int i = 0; i < qualities.getAdapter().getCount(); i++)
            if (((Quality) qualities.getAdapter().getItem(i)).iTag == itag)
                return i;
        // A missing itag fails the test with a clear message instead of selecting the wrong row.
        throw new AssertionError("no itag " + itag);
    }

    @Test
    public void downloadsAVideoOnlyStreamWithAudioAndATranslatedSubtitle() throws Exception {
        // Gives the folder enough free space for the space check. tooLittleSpaceBlocksTheDownload
        // registers no stats.
        ShadowStatFs.registerStats(folder, 100000, 100000, 100000);
        Dialog dialog = openDialog("video000001");
        Spinner qualities = loadedQualities(dialog);
        qualities.setSelection(indexOfTag(qualities, 137));
        shadowOf(Looper.getMainLooper()).idle();
        Button download = dialog.findViewById(android.R.id.button1);
        // With quality 137, the audio choice appears, and Download stays disabled until an audio
        // bucket is checked.
        assertEquals(View.VISIBLE, view(dialog, "og_laudio").getVisibility());
        assertFalse(download.isEnabled());
        ((RadioButton) view(dialog, "og_med")).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(download.isEnabled());

        Spinner subtitles = view(dialog, "og_ssubtitle");
        // Index 1 in the subtitles is Deutsch and index 1 in the translations is Français, as
        // captionsSplitIntoOriginalsAndTranslations shows, so the subtitle URL must carry
        // tlang=fr.
        subtitles.setSelection(1);
        ((RadioButton) view(dialog, "og_rtranslate")).setChecked(true);
        ((Spinner) view(dialog, "og_stranslate")).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        download.performClick();

        // Returns the intent the dialog passed to startService.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("AddDownload", sent.getAction());
        assertTrue(sent.getStringExtra("video").contains("itag=137"));
        assertTrue(sent.getStringExtra("audio").contains("itag=140"));
        assertTrue(sent.getStringExtra("subtitle").contains("tlang=fr"));
        assertEquals("video000001", sent.getStringExtra("id"));
        assertEquals(new File(folder, "Stand-in Video One.mp4").getPath(), sent.getStringExtra("filename"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void captionsSplitIntoOriginalsAndTranslations() throws Exception {
        Dialog dialog = openDialog("video000001");
        loadedQualities(dialog);
        List<String> subtitles = items(view(dialog, "og_ssubtitle"));
        // The list holds a "Don't Download" entry followed by the two original-language captions.
        assertEquals(3, subtitles.size());
        assertTrue(subtitles.get(0).contains("Don't Download"));
        assertTrue(subtitles.get(1).startsWith("Deutsch"));
        assertTrue(subtitles.get(2).startsWith("English"));
        List<String> translations = items(view(dialog, "og_stranslate"));
        assertEquals(List.of("Español", "Français"), translations);
    }

    @Test
    public void audioBucketsFollowTheVideoContainer() throws Exception {
        ShadowStatFs.registerStats(folder, 100000, 100000, 100000);
        // Each row pairs an audio radio button with the itag its audio URL must contain. With
        // quality 136, low, medium and high map to 139, 140 and 141.
        String[][] buckets = {{"og_low", "itag=139"}, {"og_med", "itag=140"}, {"og_high", "itag=141"}};
        for (String[] bucket : buckets) {
            // A fresh dialog is opened for each bucket, so no choice carries over from the
            // previous round.
            Dialog dialog = openDialog("video000001");
            Spinner qualities = loadedQualities(dialog);
            qualities.setSelection(indexOfTag(qualities, 136));
            shadowOf(Looper.getMainLooper()).idle();
            ((RadioButton) view(dialog, bucket[0])).setChecked(true);
            shadowOf(Looper.getMainLooper()).idle();
            dialog.findViewById(android.R.id.button1).performClick();
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertTrue(bucket[0], sent.getStringExtra("audio").contains(bucket[1]));
        }
    }

    @Test
    public void mp3GetsAUniqueNameInTheAudioFolder() throws Exception {
        ShadowStatFs.registerStats(folder, 100000, 100000, 100000);
        // Because this file already exists, the new name must get the suffix _1.
        new File(folder, "Stand-in Video One.mp3").createNewFile();
        Dialog dialog = openDialog("video000001");
        Spinner qualities = loadedQualities(dialog);
        // The last entry is the mp3 option; it sends an empty audio extra and an .mp3 file name.
        qualities.setSelection(qualities.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(android.R.id.button1).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("", sent.getStringExtra("audio"));
        assertEquals(new File(folder, "Stand-in Video One_1.mp3").getPath(), sent.getStringExtra("filename"));
    }

    @Test
    public void tooLittleSpaceBlocksTheDownload() throws Exception {
        // No free space is registered for this video, so the space note appears and Download stays
        // disabled.
        Dialog dialog = openDialog("video000002");
        loadedQualities(dialog);
        assertEquals(View.VISIBLE, view(dialog, "og_lnote").getVisibility());
        assertTrue(((TextView) view(dialog, "og_note")).getText().length() > 0);
        assertFalse(dialog.findViewById(android.R.id.button1).isEnabled());
    }

    @Test
    public void liveVideoShowsItsError() throws Exception {
        Dialog dialog = openDialog("onair000001");
        TextView load = view(dialog, "og_load");
        String expected = RuntimeEnvironment.getApplication().getString(unnamed.R.string.OGErrorLive);
        // Waits until the load text equals the live-video error string.
        waitFor(() -> load.getText().toString().equals(expected));
        assertFalse(dialog.findViewById(android.R.id.button1).isEnabled());
    }
}
