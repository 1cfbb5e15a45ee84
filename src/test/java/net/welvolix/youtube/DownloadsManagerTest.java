/*
 * Robolectric tests for the downloads screen (OGDownloadManager), its DBDownloads store, the sort
 * dialog, the settings fragment and the update check. Each test builds a fresh store in setUp and
 * binds DownloadService, then seeds rows straight into the store before open() creates the
 * activity, so the activity reads them at creation. titles() forces a layout so the RecyclerView
 * has child views to read. contextMenu() calls onClick on a row before it builds that row's
 * context menu, and the menu choice is later sent through onContextItemSelected.
 */
package net.welvolix.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.welvolix.youtube.downloader.DBDownloads;
import net.welvolix.youtube.downloader.Download;
import net.welvolix.youtube.downloader.DownloadItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadsManagerTest {
    private Application app;
    private DBDownloads db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = new DBDownloads(app);
        // The instance is not kept; later steps reach preferences only through
        // PreferencesManager.getManager().
        new PreferencesManager(app);
        // Robolectric does not start a service on bindService; registering the binder of a created
        // DownloadService makes any bind to that component connect to it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                Robolectric.buildService(DownloadService.class).create().get().onBind(new Intent()));
    }

    /**
     * Builds a row with NotifyID id, VideoId "vid"+id and a file named after the title under the
     * files dir. Date feeds the date sorts and size the size sorts. The assert makes a reused id
     * fail at seeding rather than later.
     */
    private DownloadItem seed(int id, String title, long date, long size, int status) {
        DownloadItem item = new DownloadItem();
        item.NotifyID = id;
        item.Title = title;
        item.VideoId = "vid" + id;
        item.Date = date;
        item.Filename = new File(app.getFilesDir(), title + ".mp4").getPath();
        item.Video = new Download("http://127.0.0.1/stream?itag=22", item.Filename, item);
        item.Video.Status = status;
        item.Video.Size = size;
        assertTrue(db.AddDownload(item));
        return item;
    }

    /**
     * setup() runs create, start and resume, so rows seeded before this call are in the first
     * list.
     */
    private OGDownloadManager open() {
        return Robolectric.buildActivity(OGDownloadManager.class).setup().get();
    }

    private List<String> titles(OGDownloadManager activity) {
        RecyclerView list = activity.findViewById(android.R.id.list);
        // Without a measure and layout the RecyclerView has no children and getChildCount() is 0.
        // Only rows that fit in the 480x800 box are returned. Each child's tag holds its
        // DownloadItem.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((DownloadItem) list.getChildAt(i).getTag()).Title);
        return titles;
    }

    private List<String> contextMenu(OGDownloadManager activity, View row) {
        // The onClick call on the row comes first, so the item chosen later through
        // onContextItemSelected applies to this row.
        activity.onClick(row);
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        activity.onCreateContextMenu(menu, row, null);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++)
            items.add(menu.getItem(i).getItemId() + ":" + menu.getItem(i).getTitle());
        return items;
    }

    @Test
    public void listShowsTheStoredRowsAndStopsOneFromItsMenu() {
        seed(11, "Beta", 2000, 10, 3);
        seed(12, "Alpha", 1000, 20, 6);
        OGDownloadManager activity = open();
        // text1 holds the empty-list message and is hidden once rows exist.
        assertEquals(View.GONE, activity.findViewById(android.R.id.text1).getVisibility());
        assertEquals(List.of("Alpha", "Beta"), titles(activity));

        RecyclerView list = activity.findViewById(android.R.id.list);
        View beta = list.getChildAt(1);
        assertTrue(contextMenu(activity, beta).contains("6:Stop"));
        // RoboMenuItem carries only the id; the row comes from the onClick in contextMenu, which
        // is why NotifyID 11 (Beta) is expected in the intent.
        activity.onContextItemSelected(new RoboMenuItem(6));
        List<Intent> started = shadowOf(app).getAllStartedServices();
        // The last started service is the one this menu choice sent.
        Intent sent = started.get(started.size() - 1);
        assertEquals("StopResume", sent.getAction());
        assertEquals(11, sent.getIntExtra("NotifyID", 0));
    }

    @Test
    public void emptyStoreShowsTheNoDownloadsText() {
        OGDownloadManager activity = open();
        TextView text = activity.findViewById(android.R.id.text1);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(app.getString(unnamed.R.string.OGNoDownloads), text.getText().toString());
    }

    @Test
    public void menuOffersWhatTheStatusAllows() {
        seed(21, "Done", 1, 1, 6);
        seed(22, "Failed", 2, 1, 7);
        OGDownloadManager activity = open();
        RecyclerView list = activity.findViewById(android.R.id.list);
        // Called only for its layout, so getChildAt below finds rows.
        titles(activity);
        List<String> doneMenu = contextMenu(activity, list.getChildAt(0));
        assertFalse(doneMenu.contains("1:Open"));
        assertTrue(doneMenu.contains("7:Redownload"));
        assertTrue(doneMenu.contains("5:Delete file"));
        List<String> failedMenu = contextMenu(activity, list.getChildAt(1));
        assertTrue(failedMenu.contains("6:Resume"));
        assertFalse(failedMenu.contains("5:Delete file"));
        assertTrue(failedMenu.contains("3:Share link"));
    }

    @Test
    public void storeSortsByEachKey() {
        seed(31, "b", 300, 5, 0);
        seed(32, "a", 100, 9, 0);
        seed(33, "c", 200, 1, 0);
        // Adding an item whose NotifyID is already stored returns false.
        assertFalse(db.AddDownload(db.GetDownloadById(31)));
        String[][] expected = {
                {"name1", "a,b,c"}, {"name2", "c,b,a"}, {"date1", "a,c,b"},
                {"date2", "b,c,a"}, {"size1", "c,b,a"}, {"size2", "a,b,c"}};
        for (String[] e : expected) {
            List<String> order = new ArrayList<>();
            for (DownloadItem item : db.GetDownloadsArray(e[0]))
                order.add(item.Title);
            // The key is the failure message, so a wrong order names the key that failed.
            assertEquals(e[0], e[1], String.join(",", order));
        }
    }

    @Test
    public void sortDialogStoresTheChosenKeyAndResorts() {
        seed(41, "A-old", 100, 1, 0);
        seed(42, "B-new", 900, 1, 0);
        OGDownloadManager activity = open();
        assertEquals(List.of("A-old", "B-new"), titles(activity));
        activity.onOptionsItemSelected(new RoboMenuItem(2));
        SortDialog dialog = (SortDialog) ShadowDialog.getLatestDialog();
        View date2 = dialog.findViewById(app.getResources().getIdentifier("og_sort4", "id", app.getPackageName()));
        assertEquals("date2", date2.getTag());
        date2.performClick();
        dialog.findViewById(android.R.id.button1).performClick();
        // Lets the work posted by the OK press run before the list is read.
        ShadowLooper.idleMainLooper();
        assertEquals("date2", PreferencesManager.getManager().getString("sort", null));
        assertEquals(List.of("B-new", "A-old"), titles(activity));
        assertEquals("date2", OG.sort);
    }

    @Test
    public void refreshShowsRemovedAndAddedRowsInPlace() {
        seed(51, "A", 1, 1, 6);
        seed(52, "B", 2, 1, 6);
        seed(53, "C", 3, 1, 6);
        seed(54, "D", 4, 1, 6);
        OGDownloadManager activity = open();
        assertEquals(List.of("A", "B", "C", "D"), titles(activity));
        db.DeleteDownload(52);
        db.DeleteDownload(53);
        activity.UpdateUI();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the rows change on the next frame
        assertEquals(List.of("A", "D"), titles(activity));
        seed(55, "Ab", 5, 1, 6);
        activity.UpdateUI();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(List.of("A", "Ab", "D"), titles(activity));
    }

    @Test
    public void sortDialogWithAnUnknownStoredKeyTakesTheTappedOne() {
        PreferencesManager.getManager().setString("sort", "nosuch");
        OGDownloadManager activity = open();
        activity.onOptionsItemSelected(new RoboMenuItem(2));
        SortDialog dialog = (SortDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(app.getResources().getIdentifier("og_sort2", "id", app.getPackageName())).performClick();
        // The OK press comes only after 600 ms of looper time has run past the tap.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        dialog.findViewById(android.R.id.button1).performClick();
        assertEquals("name2", PreferencesManager.getManager().getString("sort", null));
    }

    /**
     * PreferenceActivity hosts the settings fragment in android.R.id.content; the same fragment is
     * cast to Settings to call its click listener directly.
     */
    private PreferenceFragment settings() {
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void settingsLinksOpenTheBrowser() {
        PreferenceFragment fragment = settings();
        Settings listener = (Settings) fragment;
        listener.onPreferenceClick(fragment.findPreference("Donate"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://modsite.example/home/donate", intent.getDataString());
    }

    @Test
    public void appIconListSwitchesTheLauncherAlias() {
        ((ListPreference) settings().findPreference("AppIcon")).setValue("og_icon3");
        PackageManager pm = app.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(
                new ComponentName(app, "net.welvolix.youtube.OGDownloadManager3")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(
                new ComponentName(app, "net.welvolix.youtube.OGDownloadManager1")));
    }

    @Test
    public void folderPickerStoresOnlyAWritableFolder() {
        Settings fragment = (Settings) settings();
        File writable = new File(app.getFilesDir(), "videos");
        writable.mkdirs();
        PreferencesManager.getManager().ChangeFolder(writable.getPath(), false);
        fragment.onPreferenceClick(fragment.findPreference("VideoFolder"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(writable.getPath() + "/", PreferencesManager.getManager().GetVideoFolder());

        // Not writable even for root, which CI runs as.
        File readOnly = new File("/proc/1");
        PreferencesManager.getManager().ChangeFolder(readOnly.getPath(), false);
        fragment.onPreferenceClick(fragment.findPreference("VideoFolder"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Still without the trailing slash that an accepted folder gets, so the pick was not
        // saved.
        assertEquals(readOnly.getPath(), PreferencesManager.getManager().GetVideoFolder());
    }

    /**
     * Kept so tests can read the activities started from the update dialog.
     */
    private OGDownloadManager opened;

    /**
     * Points the "UpdateServer" preference at a local UpdateServer offering the given version,
     * then runs CheckForUpdates. The answer arrives off the main thread, so the loop idles the
     * looper and sleeps 50 ms up to 100 times (about 5 s). It skips the ProgressDialog shown while
     * waiting and returns the first other AlertDialog.
     */
    private AlertDialog checkForUpdates(int offered) throws Exception {
        UpdateServer.setVersion(offered);
        PreferencesManager.getManager(app).setString("UpdateServer", UpdateServer.start());
        opened = open();
        Settings.CheckForUpdates(opened, true);
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && !(dialog instanceof ProgressDialog))
                return dialog;
            Thread.sleep(50);
        }
        throw new AssertionError("no answer from the update stand-in");
    }

    @Test
    public void updateCheckOffersANewerVersion() throws Exception {
        AlertDialog dialog = checkForUpdates(9);
        assertEquals(String.format(app.getString(unnamed.R.string.OGNewUpdate), "0.9"),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(opened).getNextStartedActivity();
        assertTrue(intent.getDataString().endsWith("/home/app"));
        assertTrue(PreferencesManager.getManager().getLong("LastCheck", 0) > 0);
    }

    @Test
    public void updateCheckSaysUpToDate() throws Exception {
        AlertDialog dialog = checkForUpdates(8);
        assertEquals(app.getString(unnamed.R.string.OGUpToDate), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void appIconSwitchEnablesOnlyTheChosenAlias() {
        PreferencesManager.getManager(app).setAppIcon("og_icon3");
        PackageManager pm = app.getPackageManager();
        for (int i = 1; i <= 4; i++) {
            int state = pm.getComponentEnabledSetting(new ComponentName(app, "net.welvolix.youtube.OGDownloadManager" + i));
            assertEquals("alias " + i, i == 3 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
        }
        assertEquals("og_icon3", PreferencesManager.getManager().getAppIcon());
    }
}
