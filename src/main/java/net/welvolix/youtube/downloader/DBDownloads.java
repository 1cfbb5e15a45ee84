/*
 * Keeps download items in one SQLite table whose per-part columns are generated from PARTS.
 * toValues flattens an item and its Video, Audio and Subtitle parts into one row; toItem and part
 * rebuild the objects from a cursor, leaving a part null when its Path column is null. Reads go
 * through query, and writes insert, update or delete by NotifyID. Each of these holds the static
 * LOCK. The schema is version 1 and onUpgrade does nothing.
 */
package net.welvolix.youtube.downloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The downloads table: one row per DownloadItem (keyed by NotifyID) with the state of its
 * Video, Audio and Subtitle parts. All access goes through one process-wide lock.
 */
public class DBDownloads extends SQLiteOpenHelper {
	/**
	 * Static, so it serialises database work across every DBDownloads instance, not just within
	 * one.
	 */
	private static final Object LOCK = new Object();
	private static final String TABLE = "downloads";
	/**
	 * Column name prefixes. Their order must match the parts array in toValues: index 0 is Video,
	 * 1 is Audio and 2 is Subtitle.
	 */
	private static final String[] PARTS = { "Video", "Audio", "Subtitle" };
	/**
	 * Maps the sort keys to ORDER BY clauses. Size sorts add the video and audio byte counts, so
	 * subtitle size never counts.
	 */
	private static final Map<String, String> SORTS = new HashMap<String, String>();
	static {
		SORTS.put("name1", "Title COLLATE NOCASE ASC");
		SORTS.put("name2", "Title COLLATE NOCASE DESC");
		SORTS.put("date1", "Date ASC");
		SORTS.put("date2", "Date DESC");
		SORTS.put("size1", "VideoSize + AudioSize ASC");
		SORTS.put("size2", "VideoSize + AudioSize DESC");
	}

	public DBDownloads(Context ctx) {
		super(ctx, "downloads.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE
				+ " (NotifyID INTEGER PRIMARY KEY, Filename TEXT, Title TEXT, VideoId TEXT, Date INTEGER, Prog INTEGER");
		// Each part adds seven columns named prefix plus suffix, from VideoURL through VideoDled,
		// so the table has 6 + 3 × 7 = 27 columns.
		for (String p : PARTS)
			sql.append(", ").append(p).append("URL TEXT, ").append(p).append("Path TEXT, ").append(p)
					.append("Status INTEGER DEFAULT 0, ").append(p).append("Error INTEGER DEFAULT 0, ").append(p)
					.append("Message TEXT, ").append(p).append("Size INTEGER DEFAULT 0, ").append(p).append("Dled INTEGER DEFAULT 0");
		db.execSQL(sql.append(")").toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private static ContentValues toValues(DownloadItem item) {
		ContentValues v = new ContentValues();
		v.put("NotifyID", item.NotifyID);
		v.put("Filename", item.Filename);
		v.put("Title", item.Title);
		v.put("VideoId", item.VideoId);
		v.put("Date", item.Date);
		v.put("Prog", item.Prog);
		// A missing part is written with a null URL and Path and zero counters. part() later reads
		// it back as no part because its Path is null.
		Download[] parts = { item.Video, item.Audio, item.Subtitle };
		for (int i = 0; i < PARTS.length; i++) {
			Download d = parts[i];
			v.put(PARTS[i] + "URL", d == null ? null : d.URL);
			v.put(PARTS[i] + "Path", d == null ? null : d.file.getPath());
			v.put(PARTS[i] + "Status", d == null ? 0 : d.Status);
			v.put(PARTS[i] + "Error", d == null ? 0 : d.Error);
			v.put(PARTS[i] + "Message", d == null ? null : d.Message);
			v.put(PARTS[i] + "Size", d == null ? 0 : d.Size);
			v.put(PARTS[i] + "Dled", d == null ? 0 : d.Dled);
		}
		return v;
	}

	private static Download part(Cursor c, String p, DownloadItem item) {
		String path = c.getString(c.getColumnIndexOrThrow(p + "Path"));
		if (path == null)
			return null;
		// The new Download points back at the item being built, so Parent links survive the round
		// trip.
		Download d = new Download(c.getString(c.getColumnIndexOrThrow(p + "URL")), path, item);
		d.Status = c.getInt(c.getColumnIndexOrThrow(p + "Status"));
		d.Error = c.getInt(c.getColumnIndexOrThrow(p + "Error"));
		d.Message = c.getString(c.getColumnIndexOrThrow(p + "Message"));
		d.Size = c.getLong(c.getColumnIndexOrThrow(p + "Size"));
		d.Dled = c.getLong(c.getColumnIndexOrThrow(p + "Dled"));
		return d;
	}

	private static DownloadItem toItem(Cursor c) {
		DownloadItem item = new DownloadItem();
		item.NotifyID = c.getInt(c.getColumnIndexOrThrow("NotifyID"));
		item.Filename = c.getString(c.getColumnIndexOrThrow("Filename"));
		item.Title = c.getString(c.getColumnIndexOrThrow("Title"));
		item.VideoId = c.getString(c.getColumnIndexOrThrow("VideoId"));
		item.Date = c.getLong(c.getColumnIndexOrThrow("Date"));
		item.Prog = c.getInt(c.getColumnIndexOrThrow("Prog"));
		item.Video = part(c, "Video", item);
		item.Audio = part(c, "Audio", item);
		item.Subtitle = part(c, "Subtitle", item);
		return item;
	}

	private ArrayList<DownloadItem> query(String where, String[] args, String orderBy) {
		synchronized (LOCK) {
			ArrayList<DownloadItem> items = new ArrayList<DownloadItem>();
			Cursor c = getReadableDatabase().query(TABLE, null, where, args, null, null, orderBy);
			try {
				// toItem runs while the cursor is open; closing it in finally releases it even
				// when a column lookup throws.
				while (c.moveToNext())
					items.add(toItem(c));
			} finally {
				c.close();
			}
			return items;
		}
	}

	/** sort is one of name1/name2/date1/date2/size1/size2 (1 ascending, 2 descending); others sort as name1. */
	public ArrayList<DownloadItem> GetDownloadsArray(String sort) {
		String order = SORTS.get(sort);
		// An unknown or null sort key falls back to title ascending, so the order is never left
		// unset.
		return query(null, null, order != null ? order : SORTS.get("name1"));
	}

	public List<DownloadItem> GetDownloads(String sort) {
		return GetDownloadsArray(sort);
	}

	public DownloadItem GetDownloadById(int NotifyID) {
		ArrayList<DownloadItem> items = query("NotifyID = ?", new String[] { String.valueOf(NotifyID) }, null);
		// NotifyID is the primary key, so at most one row can match.
		return items.isEmpty() ? null : items.get(0);
	}

	/** False when the NotifyID is already taken. */
	public boolean AddDownload(DownloadItem item) {
		synchronized (LOCK) {
			// With CONFLICT_IGNORE, a clash returns -1 instead of replacing the existing row.
			return getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(item), SQLiteDatabase.CONFLICT_IGNORE) != -1;
		}
	}

	public void UpdateDownload(DownloadItem item) {
		synchronized (LOCK) {
			// Rewrites every column from the item. If no row has this NotifyID, nothing is
			// created.
			getWritableDatabase().update(TABLE, toValues(item), "NotifyID = ?", new String[] { String.valueOf(item.NotifyID) });
		}
	}

	public void DeleteDownload(int NotifyID) {
		synchronized (LOCK) {
			getWritableDatabase().delete(TABLE, "NotifyID = ?", new String[] { String.valueOf(NotifyID) });
		}
	}
}
