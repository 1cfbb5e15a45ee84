/*
 * Drives DownloadService directly through onStartCommand, using the intents the dialog sends,
 * against a local video server and an mp3 converter server. Each test then polls the service's
 * database for the item's status. Tests cover a single-part download, stopping and resuming,
 * deleting, redownloading, refreshing an expired link, per-download notifications, subtitles, mp3
 * conversion, merging separate audio and video, and how an item's status combines those of its
 * parts. VideoServer.chunkMillis slows the server down so tests can act while a download is
 * running, and tearDown resets it to 0. The streams helper runs ffprobe as an external process, so
 * that program must be on the PATH.
 */
package net.welvolix.youtube;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.app.PendingIntent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.function.Predicate;

import net.welvolix.youtube.downloader.Download;
import net.welvolix.youtube.downloader.DownloadItem;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ConverterServer;
import stubs.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private static String server, converter;
    private Application app;
    private DownloadService service;
    private File folder;

    @BeforeClass
    public static void startServer() {
        server = VideoServer.start();
        // The converter server is given the video server's address.
        converter = ConverterServer.start(server);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        folder = new File(app.getFilesDir(), "vids");
        folder.mkdirs(); // as the dialog's getFileName does
        // Preferences are set before the service is created, so the service sees these servers.
        new PreferencesManager(app).setString("VideoServer", server);
        PreferencesManager.getManager().setString("MP3Server", converter);
        // The service is only created here; tests call onStartCommand themselves instead of
        // starting it.
        service = Robolectric.buildService(DownloadService.class).create().get();
    }

    @After
    public void tearDown() {
        VideoServer.chunkMillis = 0;
    }

    /**
     * expire is in seconds, so stream(itag, 1) gives a link that has long since expired.
     */
    private static String stream(int itag, long expire) {
        return server + "/stream?id=video000001&itag=" + itag + "&expire=" + expire;
    }

    private static String stream(int itag) {
        // currentTimeMillis divided by 1000 gives the current time in seconds, and adding 3600
        // makes the link expire an hour from now.
        return stream(itag, System.currentTimeMillis() / 1000 + 3600);
    }

    /** The stream types in the media file, as ffprobe reads them. */
    private static String streams(File file) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,codec_name",
                "-of", "csv=p=0", file.getPath()).start();
        // Each stream prints as codec_name,codec_type on its own line. Joining the lines with
        // spaces gives, for example, "mpeg4,video aac,audio".
        return new String(probe.getInputStream().readAllBytes(), "UTF-8").trim().replace('\n', ' ');
    }

    /** Starts the service as the download dialog does; returns the stored item's NotifyID. */
    private int add(String video, String subtitle) {
        return add("video000001", video, null, subtitle, "One.mp4");
    }

    private int add(String videoId, String video, String audio, String subtitle, String name) {
        Intent intent = new Intent(app, DownloadService.class).setAction("AddDownload")
                .putExtra("filename", new File(folder, name).getPath())
                .putExtra("title", "Stand-in Video One").putExtra("id", videoId);
        // Only non-null extras are added, so a missing audio part differs from the empty string
        // the mp3 test passes.
        for (String[] extra : new String[][] {{"video", video}, {"audio", audio}, {"subtitle", subtitle}})
            if (extra[1] != null)
                intent.putExtra(extra[0], extra[1]);
        service.onStartCommand(intent, 0, 1);
        // Relies on the item just added coming first in the "date2" ordering.
        return service.database.GetDownloads("date2").get(0).NotifyID;
    }

    private void send(String action, int id) {
        service.onStartCommand(new Intent(app, DownloadService.class).setAction(action).putExtra("NotifyID", id), 0, 1);
    }

    private DownloadItem waitFor(int id, Predicate<DownloadItem> done) throws Exception {
        // Up to 400 polls 25 ms apart, about 10 s in total. Each poll first idles the main looper
        // so posted notification work runs, and a timeout reports the last status seen.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            DownloadItem item = service.database.GetDownloadById(id);
            if (done.test(item))
                return item;
            Thread.sleep(25);
        }
        throw new AssertionError("status stayed " + service.database.GetDownloadById(id).Status());
    }

    @Test
    public void singlePartDownloadIsStoredAsDone() throws Exception {
        VideoServer.chunkMillis = 5; // a download takes longer than showing its notification
        int id = add(stream(18), null);
        Notification first = shadowOf(service).getLastForegroundNotification();
        assertEquals("Stand-in Video One", first.extras.getString(Notification.EXTRA_TITLE));

        // After status 6, the stored size and the file's bytes must both match the server's media.
        DownloadItem item = waitFor(id, d -> d.Status() == 6);
        assertEquals(VideoServer.media("18").length, item.Size());
        assertArrayEquals(VideoServer.media("18"), Files.readAllBytes(new File(folder, "One.mp4").toPath()));
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals(ResourceManager.getManager(app).getString("OGDone"), done.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void stopKeepsThePartAndResumeContinuesFromItsLength() throws Exception {
        VideoServer.chunkMillis = 40;
        int id = add(stream(18), null);
        File file = new File(folder, "One.mp4");
        // Waits until at least 16384 bytes are on disk, or about 2 s, so the stop arrives in the
        // middle of the download.
        for (int i = 0; i < 200 && file.length() < 16384; i++)
            Thread.sleep(10);
        send("StopResume", id);
        DownloadItem stopped = waitFor(id, d -> d.Status() == 4);
        long partial = file.length();
        assertTrue(partial > 0 && partial < VideoServer.media("18").length);
        // The downloaded count stored for the item must match the length of the part kept on disk.
        assertEquals(partial, stopped.Dled());
        byte[] expected = VideoServer.media("18").clone();
        expected[0] ^= 1; // a marker in the kept part, lost if the resume starts from zero
        // Writes the flipped byte over offset 0 of the kept part.
        try (RandomAccessFile part = new RandomAccessFile(file, "rw")) {
            part.write(expected[0]);
        }

        VideoServer.chunkMillis = 0;
        send("StopResume", id);
        waitFor(id, d -> d.Status() == 6);
        // The first byte only stays flipped if the resume appended to the kept part instead of
        // rewriting the file.
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void resumeAfterAFailedLinkRefreshFinishes() throws Exception {
        PreferencesManager.getManager().setString("VideoServer", "http://127.0.0.1:1"); // the video-info service is down
        // With the info service unreachable, the expired link cannot be refreshed, and the item
        // ends in status 7.
        int id = add(stream(18, 1), null);
        waitFor(id, d -> d.Status() == 7);
        PreferencesManager.getManager().setString("VideoServer", server);
        // With the real server restored, StopResume has to take the item from status 7 through to
        // 6.
        send("StopResume", id);
        waitFor(id, d -> d.Status() == 6);
    }

    /** Starts a slow download of One.mp4 and waits for its first bytes; returns its NotifyID. */
    private int addSlowly() throws Exception {
        VideoServer.chunkMillis = 40;
        int id = add(stream(18), null);
        File file = new File(folder, "One.mp4");
        // Polls every 10 ms, for up to about 2 s, until the file is no longer empty.
        for (int i = 0; i < 200 && file.length() == 0; i++)
            Thread.sleep(10);
        return id;
    }

    @Test
    public void deleteCancelsAndRemovesTheFile() throws Exception {
        int id = addSlowly();
        File file = new File(folder, "One.mp4");
        send("Delete", id);
        waitFor(id, d -> d.Status() == 5);
        assertFalse(file.exists());
    }

    @Test
    public void redownloadStartsAgainFromZero() throws Exception {
        int id = add(stream(18), null);
        waitFor(id, d -> d.Status() == 6);
        File file = new File(folder, "One.mp4");
        // Overwrites the finished file with 5000 zero bytes. A redownload that resumed from that
        // length would leave the zeros in place, so the checks below require a full restart from
        // zero.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[5000]);
        }
        send("Redownload", id);
        waitFor(id, d -> d.Status() == 6 && d.Video.Dled == VideoServer.media("18").length);
        assertArrayEquals(VideoServer.media("18"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void redownloadWhileRunningLeavesTheNewRunnerAlone() throws Exception {
        int id = addSlowly();
        File file = new File(folder, "One.mp4");
        send("Redownload", id);
        Thread.sleep(400); // the old runner has seen its cancel
        // An entry for this id must still be present, which shows the old runner did not remove
        // the new run's downloader.
        assertNotNull(service.VideoDownloaders.get(id));
        VideoServer.chunkMillis = 0;
        waitFor(id, d -> d.Status() == 6);
        assertArrayEquals(VideoServer.media("18"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void eachFinishedNotificationOpensItsOwnDownload() throws Exception {
        VideoServer.chunkMillis = 5; // a download takes longer than showing its notification
        int first = add(stream(18), null);
        waitFor(first, d -> d.Status() == 6);
        int second = add("video000001", stream(18), null, null, "Two.mp4");
        waitFor(second, d -> d.Status() == 6);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int id : new int[] {first, second}) {
            // Each notification's content intent must carry its own NotifyID, so tapping either
            // one opens that download.
            PendingIntent open = shadowOf(nm).getNotification(id).contentIntent;
            assertEquals(id, shadowOf(open).getSavedIntent().getIntExtra("NotifyID", 0));
        }
    }

    @Test
    public void progressTimerGoesOnWhenTheTableChangesWhileItWalks() {
        // Three items whose isOnGoing removes a different entry from Downloads while the Updater
        // walks the table: item 1 removes 2, and items 2 and 3 remove 1. The test passes if run
        // returns without throwing.
        for (int id = 1; id <= 3; id++) {
            DownloadItem item = new DownloadItem() {
                @Override
                public boolean isOnGoing() { // another part ends meanwhile, on its own thread
                    service.Downloads.remove(NotifyID == 1 ? 2 : 1);
                    return false;
                }
            };
            item.NotifyID = id;
            item.Builder = new Notification.Builder(app);
            service.Downloads.put(id, item);
        }
        service.new Updater().run();
    }

    @Test
    public void expiredLinkIsRefreshedAndTheDownloadGoesOn() throws Exception {
        int id = add(stream(18, 1), null);
        DownloadItem item = waitFor(id, d -> d.Status() == 6);
        assertTrue(item.Video.URL.contains("itag=18"));
        // The finished URL keeps its itag but no longer carries the expire=1 it started with.
        assertFalse(item.Video.URL.endsWith("expire=1"));
        assertEquals(VideoServer.media("18").length, new File(folder, "One.mp4").length());
    }

    @Test
    public void translatedSubtitleIsFetchedNextToTheVideoAndAgainOnRedownloadSub() throws Exception {
        String translation = server + "/timedtext?v=video000001&type=track&name=&format=srt&tlang=fr&lang=" + "en";
        int id = add(stream(18), translation);
        File srt = new File(folder, "One.srt");
        // Waits for both the item and its subtitle part to reach status 6.
        waitFor(id, d -> d.Status() == 6 && d.Subtitle.Status == 6);
        assertTrue(new String(Files.readAllBytes(srt.toPath()), "UTF-8").startsWith("1\n00:00:01,000 --> 00:00:04,000\n[fr] video000001"));

        // Deleting the srt file means RedownloadSub has to fetch it again from scratch.
        assertTrue(srt.delete());
        send("RedownloadSub", id);
        // Waits up to about 2 s for the file to reappear, then waitFor polls until it is no longer
        // empty.
        for (int i = 0; i < 200 && !srt.exists(); i++)
            Thread.sleep(10);
        waitFor(id, d -> srt.length() > 0);
    }

    @Test
    public void mp3EntryIsConvertedAndDownloaded() throws Exception {
        // No video extra, an empty audio extra and an .mp3 name make this a conversion entry.
        int id = add("video000001", null, "", null, "One.mp3");
        DownloadItem item = waitFor(id, d -> d.Status() == 6);
        // The audio URL is expected to be replaced by an address on the converter's /mp3/ path.
        assertTrue(item.Audio.URL.startsWith(converter + "/mp3/"));
        assertEquals("mp3,audio", streams(new File(folder, "One.mp3")));
    }

    @Test
    public void failedConversionEndsInError() throws Exception {
        // The converter cannot convert this id, so the item ends in status 7.
        int id = add("video999999", null, "", null, "None.mp3");
        waitFor(id, d -> d.Status() == 7);
    }

    @Test
    public void separateAudioIsMergedIntoTheVideo() throws Exception {
        int id = add("video000001", stream(137), stream(140), null, "One.mp4");
        File videoPart = new File(folder, ".One.video.mp4");
        // The item first shows status 9, then reaches 6 once the hidden part files have been
        // merged and removed.
        waitFor(id, d -> d.Status() == 9);
        waitFor(id, d -> d.Status() == 6 && !videoPart.exists());
        assertEquals("mpeg4,video aac,audio", streams(new File(folder, "One.mp4")));
        assertFalse(new File(folder, ".One.audio.mp4").exists());
    }

    /** A stored item of two finished parts with the given contents, ready to merge. */
    private DownloadItem merging(byte[] video, byte[] audio) throws Exception {
        DownloadItem item = new DownloadItem();
        item.NotifyID = 42;
        item.Title = "One";
        item.VideoId = "video000001";
        item.Filename = new File(folder, "One.mp4").getPath();
        item.Video = new Download(stream(137), new File(folder, ".One.video.mp4").getPath(), item);
        item.Audio = new Download(stream(140), new File(folder, ".One.audio.mp4").getPath(), item);
        // Both parts are marked 6 and their files are written before the item is stored, so a
        // Merge action finds them ready.
        item.Video.Status = item.Audio.Status = 6;
        Files.write(item.Video.file.toPath(), video);
        Files.write(item.Audio.file.toPath(), audio);
        service.database.AddDownload(item);
        return item;
    }

    @Test
    public void mergeFailingAfterItOpenedTheOutputKeepsTheParts() throws Exception {
        DownloadItem item = merging(VideoServer.media("43"), VideoServer.media("140")); // VP8 can't go into MP4
        send("Merge", 42);
        // Status 9 with error 6 is expected, and both parts must still be on disk so a later Merge
        // can use them.
        waitFor(42, d -> d.Status() == 9 && d.Error() == 6);
        assertTrue(item.Video.file.exists() && item.Audio.file.exists());
    }

    @Test
    public void failedMergeIsRetriedByMerge() throws Exception {
        // An audio part of 1000 zero bytes makes the first merge fail.
        DownloadItem item = merging(VideoServer.media("137"), new byte[1000]);

        send("Merge", 42);
        waitFor(42, d -> d.Status() == 9 && d.Error() == 6);
        // The audio part is replaced with valid media, so the second Merge can succeed.
        Files.write(item.Audio.file.toPath(), VideoServer.media("140"));
        send("Merge", 42);
        waitFor(42, d -> d.Status() == 6);
        assertEquals("mpeg4,video aac,audio", streams(new File(folder, "One.mp4")));
    }

    @Test
    public void itemStatusCombinesItsParts() {
        DownloadItem item = new DownloadItem();
        item.Video = new Download("v", "v.mp4", item);
        item.Audio = new Download("a", "a.mp4", item);
        // Each row gives the video status, the audio status and the expected item status. For
        // example, 6 and 3 give 3, 7 and 6 give 7, and 9 and 6 give 9.
        int[][] cases = {{6, 3, 3}, {6, 4, 4}, {7, 6, 7}, {4, 8, 8}, {6, 6, 6}, {9, 6, 9}, {5, 6, 5}, {0, 0, 0}};
        for (int[] c : cases) {
            item.Video.Status = c[0];
            item.Audio.Status = c[1];
            assertEquals(c[0] + "+" + c[1], c[2], item.Status());
        }
        // Without an audio part, the item's status is the video part's.
        item.Audio = null;
        item.Video.Status = 6;
        assertEquals(6, item.Status());
    }
}
