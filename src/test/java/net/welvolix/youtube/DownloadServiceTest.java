package net.welvolix.youtube;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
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

import stubs.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private static String server;
    private Application app;
    private DownloadService service;
    private File folder;

    @BeforeClass
    public static void startServer() {
        server = VideoServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        folder = new File(app.getFilesDir(), "vids");
        new PreferencesManager(app).setString("VideoServer", server);
        service = Robolectric.buildService(DownloadService.class).create().get();
    }

    @After
    public void tearDown() {
        VideoServer.chunkMillis = 0;
    }

    private static String stream(int itag, long expire) {
        return server + "/stream?id=video000001&itag=" + itag + "&expire=" + expire;
    }

    private static String stream(int itag) {
        return stream(itag, System.currentTimeMillis() / 1000 + 3600);
    }

    /** The bytes the stand-in serves for a stream of the itag: byte i is (byte) i. */
    private static byte[] expected(int itag) {
        byte[] bytes = new byte[100000 + itag * 1000];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) i;
        return bytes;
    }

    /** Starts the service as the download dialog does; returns the stored item's NotifyID. */
    private int add(String video, String subtitle) {
        Intent intent = new Intent(app, DownloadService.class).setAction("AddDownload")
                .putExtra("video", video).putExtra("filename", new File(folder, "One.mp4").getPath())
                .putExtra("title", "Stand-in Video One").putExtra("id", "video000001");
        if (subtitle != null)
            intent.putExtra("subtitle", subtitle);
        service.onStartCommand(intent, 0, 1);
        return service.database.GetDownloads("date2").get(0).NotifyID;
    }

    private void send(String action, int id) {
        service.onStartCommand(new Intent(app, DownloadService.class).setAction(action).putExtra("NotifyID", id), 0, 1);
    }

    private DownloadItem waitFor(int id, Predicate<DownloadItem> done) throws Exception {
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
        int id = add(stream(18), null);
        Notification first = shadowOf(service).getLastForegroundNotification();
        assertEquals("Stand-in Video One", first.extras.getString(Notification.EXTRA_TITLE));

        DownloadItem item = waitFor(id, d -> d.Status() == 6);
        assertEquals(118000, item.Size());
        assertArrayEquals(expected(18), Files.readAllBytes(new File(folder, "One.mp4").toPath()));
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals(ResourceManager.getManager(app).getString("OGDone"), done.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void stopKeepsThePartAndResumeContinuesFromItsLength() throws Exception {
        VideoServer.chunkMillis = 40;
        int id = add(stream(18), null);
        File file = new File(folder, "One.mp4");
        for (int i = 0; i < 200 && file.length() < 16384; i++)
            Thread.sleep(10);
        send("StopResume", id);
        DownloadItem stopped = waitFor(id, d -> d.Status() == 4);
        long partial = file.length();
        assertTrue(partial > 0 && partial < 118000);
        assertEquals(partial, stopped.Dled());

        VideoServer.chunkMillis = 0;
        send("StopResume", id);
        waitFor(id, d -> d.Status() == 6);
        assertArrayEquals(expected(18), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void deleteCancelsAndRemovesTheFile() throws Exception {
        VideoServer.chunkMillis = 40;
        int id = add(stream(18), null);
        File file = new File(folder, "One.mp4");
        for (int i = 0; i < 200 && file.length() == 0; i++)
            Thread.sleep(10);
        send("Delete", id);
        waitFor(id, d -> d.Status() == 5);
        assertFalse(file.exists());
    }

    @Test
    public void redownloadStartsAgainFromZero() throws Exception {
        int id = add(stream(18), null);
        waitFor(id, d -> d.Status() == 6);
        File file = new File(folder, "One.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[5000]);
        }
        send("Redownload", id);
        waitFor(id, d -> d.Status() == 6 && d.Video.Dled == 118000);
        assertArrayEquals(expected(18), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void expiredLinkIsRefreshedAndTheDownloadGoesOn() throws Exception {
        int id = add(stream(18, 1), null);
        DownloadItem item = waitFor(id, d -> d.Status() == 6);
        assertTrue(item.Video.URL.contains("itag=18"));
        assertFalse(item.Video.URL.endsWith("expire=1"));
        assertEquals(118000, new File(folder, "One.mp4").length());
    }

    @Test
    public void translatedSubtitleIsFetchedNextToTheVideoAndAgainOnRedownloadSub() throws Exception {
        String translation = server + "/timedtext?v=video000001&type=track&name=&format=srt&tlang=fr&lang=" + "en";
        int id = add(stream(18), translation);
        File srt = new File(folder, "One.srt");
        waitFor(id, d -> d.Status() == 6 && d.Subtitle.Status == 6);
        assertTrue(new String(Files.readAllBytes(srt.toPath()), "UTF-8").startsWith("1\n00:00:01,000 --> 00:00:04,000\n[fr] video000001"));

        assertTrue(srt.delete());
        send("RedownloadSub", id);
        for (int i = 0; i < 200 && !srt.exists(); i++)
            Thread.sleep(10);
        waitFor(id, d -> srt.length() > 0);
    }

    @Test
    public void itemStatusCombinesItsParts() {
        DownloadItem item = new DownloadItem();
        item.Video = new Download("v", "v.mp4", item);
        item.Audio = new Download("a", "a.mp4", item);
        int[][] cases = {{6, 3, 3}, {6, 4, 4}, {7, 6, 7}, {4, 8, 8}, {6, 6, 6}, {9, 6, 9}, {5, 6, 5}, {0, 0, 0}};
        for (int[] c : cases) {
            item.Video.Status = c[0];
            item.Audio.Status = c[1];
            assertEquals(c[0] + "+" + c[1], c[2], item.Status());
        }
        item.Audio = null;
        item.Video.Status = 6;
        assertEquals(6, item.Status());
    }
}
