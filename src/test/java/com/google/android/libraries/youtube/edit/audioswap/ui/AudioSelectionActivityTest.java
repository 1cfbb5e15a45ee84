/*
 * Drives the audio picker screen under Robolectric against a local browse server, and checks the
 * three-section pager, the load error, opening a group with a retry, selection toggling, preview
 * playback and the returned track, recreation, device music read from a content provider, and
 * whether recycled rows and cells drop old artwork. The server starts once per class, and each
 * test stores its address in preferences before the screen is built. Tests that switch the
 * server's static answer depend on tearDown to restore FULL. Asynchronous loads are waited out by
 * settle, which alternates real sleeps with draining the main looper.
 */
package com.google.android.libraries.youtube.edit.audioswap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.BrowseServer;
import unnamed.AudioRowAdapter;
import unnamed.AudioTrack;
import unnamed.GroupItem;
import unnamed.Header;
import unnamed.R;
import unnamed.SelectedTrackObservable;
import unnamed.SongAdapter;
import unnamed.Thumbnail;
import unnamed.ThumbnailList;

@RunWith(RobolectricTestRunner.class)
public class AudioSelectionActivityTest {
    /**
     * Address returned by BrowseServer.start and shared by every test in the class.
     */
    private static String server;

    @BeforeClass
    public static void startServer() {
        server = BrowseServer.start();
    }

    @Before
    public void setUp() {
        // Stored before any activity is built, so the screen finds the server when it is created.
        new PreferencesManager(RuntimeEnvironment.getApplication()).setString("BrowseServer", server);
    }

    @After
    public void tearDown() {
        // Some tests switch the answer to EMPTY or ERROR, and the answer is static, so resetting
        // it here keeps the next test on the full response.
        BrowseServer.setAnswer(BrowseServer.Answer.FULL);
    }

    private static void settle() throws InterruptedException {
        // Forty rounds of a 20 ms sleep and a looper idle come to about 800 ms. The sleep gives
        // background loads time to post their results, and the idle runs those results on the main
        // thread.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static AudioSelectionActivity open() throws Exception {
        // Making the activity visible attaches its window, so grids lay out their rows and
        // getChildAt returns real views.
        AudioSelectionActivity activity = Robolectric.buildActivity(AudioSelectionActivity.class).setup().visible().get();
        settle();
        return activity;
    }

    private static ViewPager pager(Activity activity) {
        return (ViewPager) activity.findViewById(R.id.pager);
    }

    /** The grid of the pager's page, shown first. */
    private static GridView page(Activity activity, int index, int gridId) throws Exception {
        // Selecting the page and settling first gives the pager time to create the fragment.
        // instantiateItem then hands back that fragment, whose view contains the grid.
        pager(activity).setCurrentItem(index);
        settle();
        View page = ((android.app.Fragment) pager(activity).getAdapter().instantiateItem(pager(activity), index)).getView();
        return (GridView) page.findViewById(gridId);
    }

    private static int icon(View row) {
        // Returns the drawable resource id that the check icon's background was inflated from,
        // which tests compare with R.drawable.ic_check or ic_add.
        return shadowOf(((ImageView) row.findViewById(R.id.check_icon)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTheSectionsInTheirOrder() throws Exception {
        AudioSelectionActivity activity = open();
        ViewPager pager = pager(activity);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Featured", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Genres", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("My music", pager.getAdapter().getPageTitle(2).toString());
        GridView tracks = page(activity, 0, R.id.list);
        assertEquals(3, tracks.getAdapter().getCount());
        assertEquals("Morning Haze", ((TextView) tracks.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Lengths show as zero-padded minutes and seconds.
        assertEquals("00:31", ((TextView) tracks.getChildAt(0).findViewById(R.id.length)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.load_error).getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsTheLoadError() throws Exception {
        BrowseServer.setAnswer(BrowseServer.Answer.EMPTY);
        AudioSelectionActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.load_error).getVisibility());
        // With an empty answer, the pager is never given an adapter.
        assertNull(pager(activity).getAdapter());
    }

    @Test
    public void aGroupOpensItsTracksAndRetriesAfterAnError() throws Exception {
        AudioSelectionActivity activity = open();
        // A featured track is selected here so that the group list opened later can be checked for
        // the same selection.
        page(activity, 0, R.id.list).getChildAt(1).findViewById(R.id.select_area).performClick();
        GridView groups = page(activity, 1, R.id.section_audio_tracks);
        assertEquals("Rock", ((TextView) groups.getChildAt(1).findViewById(R.id.song_title)).getText().toString());
        // From this point the group's track request fails, which should hide the track list and
        // show the error view.
        BrowseServer.setAnswer(BrowseServer.Answer.ERROR);
        groups.getChildAt(1).findViewById(R.id.container).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.audio_tracks);
        assertEquals(View.GONE, list.getVisibility());

        BrowseServer.setAnswer(BrowseServer.Answer.FULL);
        // Retry repeats the request, and this time it gets the full answer.
        activity.findViewById(R.id.retry_button).performClick();
        settle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Rock", ((TextView) activity.findViewById(R.id.audio_tracks_title)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Static Sky", ((AudioTrack) list.getAdapter().getItem(1)).title.toString());
        // The featured track selected before is the group's first, and shows as selected there too.
        assertEquals(R.drawable.ic_check, icon(list.getChildAt(0)));
        assertEquals(R.drawable.ic_add, icon(list.getChildAt(1)));
    }

    @Test
    public void selectsPreviewsAndReturnsTheTrack() throws Exception {
        // The controller is kept so the test can pause the screen afterwards.
        ActivityController<AudioSelectionActivity> screen = Robolectric.buildActivity(AudioSelectionActivity.class).setup().visible();
        settle();
        AudioSelectionActivity activity = screen.get();
        View row = page(activity, 0, R.id.list).getChildAt(1);
        row.findViewById(R.id.select_area).performClick();
        assertEquals("Open Road", activity.selection.selected.title.toString());

        // Every data source now reports a duration of 36000 ms and no preparation delay. The
        // returned track is expected to carry that same duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(36000, 0));
        row.findViewById(R.id.play_area).performClick();
        // Idling runs the player's preparation callback, so playback can start.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.player.isPlaying());

        activity.findViewById(R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AudioTrack track = shadowOf(activity).getResultIntent().getParcelableExtra(AudioSelectionActivity.EXTRA_AUDIO_TRACK);
        assertEquals("Open Road", track.title.toString());
        assertEquals(36000, track.duration);
        screen.pause(); // leaving the screen stops the preview
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.player).getState());
    }

    @Test
    public void theSelectionMovesAcrossRowsAndClearsOnASecondTap() throws Exception {
        AudioSelectionActivity activity = open();
        GridView grid = page(activity, 0, R.id.list);
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        first.findViewById(R.id.select_area).performClick();
        assertEquals(R.drawable.ic_check, icon(first));
        assertEquals(R.drawable.ic_add, icon(second));

        second.findViewById(R.id.select_area).performClick();
        // assertSame shows that the selection holds the adapter's own item, not a copy of it.
        assertSame(grid.getAdapter().getItem(1), activity.selection.selected);
        assertEquals(R.drawable.ic_add, icon(first));
        assertEquals(R.drawable.ic_check, icon(second));

        // Tapping the selected row a second time clears the selection entirely.
        second.findViewById(R.id.select_area).performClick();
        assertNull(activity.selection.selected);
        assertEquals(R.drawable.ic_add, icon(second));
    }

    @Test
    public void aRecreatedScreenBrowsesItsSectionsAgain() throws Exception {
        ActivityController<AudioSelectionActivity> screen = Robolectric.buildActivity(AudioSelectionActivity.class).setup().visible();
        settle();
        // A group is opened before recreating, so the new screen must rebuild its three sections
        // even when the old one was showing a group.
        page(screen.get(), 1, R.id.section_audio_tracks).getChildAt(1).findViewById(R.id.container).performClick();
        settle();
        screen.recreate();
        settle();
        assertEquals(3, pager(screen.get()).getAdapter().getCount());
    }

    /** The device's music: rows as the media store answers them, and what was asked of it. */
    public static class MusicProvider extends ContentProvider {
        /**
         * These are static because Robolectric creates the provider instance itself; the test
         * reads back the last query's filter and sort order here.
         */
        static String selection;
        static String sortOrder;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MusicProvider.selection = selection;
            MusicProvider.sortOrder = sortOrder;
            // The cursor takes its columns from the projection the screen asks for. addRow needs
            // exactly as many values as there are columns. The assertions below tie each value to
            // its meaning: 125000 is the duration in ms, 8 ends up in the track URI and 3 in the
            // album-art URI.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Attic Song", "Home Band", 61000, 7, 3});
            cursor.addRow(new Object[] {"Basement Song", "Home Band", 125000, 8, 3});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void listsTheDevicesMusicWithItsArt() throws Exception {
        Robolectric.setupContentProvider(MusicProvider.class, "media");
        List<ArtStream> art = new ArrayList<>();
        // Each time the art URI is opened, a new ArtStream is created and recorded in art, so the
        // test can later check that every opened stream was closed.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://media/external/audio/albumart/3"), () -> new ArtStream(art));
        AudioSelectionActivity activity = open();
        GridView music = page(activity, 2, R.id.list);
        assertEquals("is_music != 0", MusicProvider.selection);
        assertEquals("title", MusicProvider.sortOrder);
        assertEquals(2, music.getAdapter().getCount());
        AudioTrack track = (AudioTrack) music.getAdapter().getItem(1);
        assertEquals("Basement Song", track.title.toString());
        assertEquals("content://media/external/audio/media/8", track.uri.toString());
        assertEquals("content://media/external/audio/albumart/3", track.albumArtUri.toString());
        // 125000 ms is 125 s, which is 2 minutes and 5 seconds, shown as "02:05".
        assertEquals("02:05", ((TextView) music.getChildAt(1).findViewById(R.id.length)).getText().toString());
        assertTrue(music.getChildAt(1).findViewById(R.id.select_area).getBackground() instanceof BitmapDrawable);
        // The non-empty check matters because allMatch is true on an empty list, so without it the
        // test would pass even if the art was never opened.
        assertTrue(!art.isEmpty() && art.stream().allMatch(stream -> stream.closed));
    }

    /** Album art as the media store hands it out, remembering whether it was closed. */
    private static class ArtStream extends ByteArrayInputStream {
        /**
         * Set only by close, which never calls the superclass method.
         */
        boolean closed;

        ArtStream(List<ArtStream> opened) {
            super(new byte[] {1});
            opened.add(this);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void aRecycledRowOrCellShowsNoArtOfItsFormerItem() throws Exception {
        // A plain Activity serves as the context, so both adapters are tested on their own,
        // without the picker screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri art = Uri.parse("content://media/external/audio/albumart/3");
        shadowOf(activity.getContentResolver()).registerInputStream(art, new ByteArrayInputStream(new byte[] {1}));
        AudioTrack withArt = new AudioTrack(new SpannableString("A"), new SpannableString("B"), 1000, art, art, null, null);
        // Differs from withArt only by the null fifth argument.
        AudioTrack noArt = new AudioTrack(new SpannableString("C"), new SpannableString("D"), 1000, art, null, null, null);
        AudioRowAdapter rows = new AudioRowAdapter(activity, List.of(withArt, noArt), new SelectedTrackObservable(), false);
        View row = rows.getView(0, null, null);
        // The first item's row is passed back in as the convertView for the second item. The
        // reused view must end up without the first item's art.
        rows.getView(1, row, null);

        GroupItem withThumbnail = new GroupItem();
        withThumbnail.header = new Header("Rock");
        withThumbnail.thumbnailDetails = new ThumbnailList(List.of(new Thumbnail(art)));
        GroupItem noThumbnail = new GroupItem();
        noThumbnail.header = new Header("Jazz");
        SongAdapter cells = new SongAdapter(activity, List.of(withThumbnail, noThumbnail));
        View cell = cells.getView(0, null, null);
        cells.getView(1, cell, null);
        // Settling lets any late load of the first item's art finish, so it would show up in the
        // checks below if it overwrote the recycled view.
        settle();
        assertTrue(row.findViewById(R.id.select_area).getBackground() instanceof ColorDrawable);
        assertTrue(cell.findViewById(R.id.container).getBackground() instanceof ColorDrawable);
    }
}
