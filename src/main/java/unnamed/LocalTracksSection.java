/*
 * A titled section whose items are read from the device media store on each loadItems call rather
 * than held in the object.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

/**
 * A browse section to retreive locally stored tracks.
 */
public final class LocalTracksSection extends BrowseSection {
    public LocalTracksSection(Context context, CharSequence title) {
        super(context, title);
    }

    @Override
    public final List loadItems() {
        // The column order here fixes the cursor indices used below: 0 title, 1 artist, 2
        // duration, 3 _id, 4 album_id.
        String[] projection = new String[]{"title","artist","duration","_id","album_id"};

        // Returns only rows flagged as music, sorted by title.
        Cursor cursor = context.getContentResolver().query(
                android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                android.provider.MediaStore.Audio.Media.IS_MUSIC + " != 0",
                null,
                "title");

        // No cursor without the permission or a media provider: the section is empty.
        if (cursor == null) {
            return new ArrayList();
        }
        List tracks = new ArrayList(cursor.getCount());

        // The finally block closes the cursor even when a row fails the AudioTrack checks and
        // throws.
        try {
            while (cursor.moveToNext()) {
                // Builds the playable Uri by appending the row's _id to the external audio content
                // Uri. The album art Uri appends album_id to the album art path.
                Uri mediaUri = ContentUris.withAppendedId(
                        android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor
                                .getInt(3));
                Uri artUri = ContentUris.withAppendedId(Uri.parse(
                        "content://media/external/audio/albumart"), cursor.getInt(4));

                tracks.add(new AudioTrack(new SpannableString(cursor.getString(0)),
                        new SpannableString(cursor.getString(1)), cursor.getInt(2), mediaUri,
                        artUri, null, null));
            }
        } finally {
            cursor.close();
        }

        return tracks;
    }
}
