/*
 * Fetches a browse page from a server named in preferences and turns its JSON into a
 * BrowseResponse. send builds the URL on the calling thread. An AsyncTask then downloads and
 * parses it on a worker thread and reports back on the main thread in onPostExecute. parse reads
 * the top contents and each tab through sectionList, which turns shelves into lists of items via
 * item and thumbnails. Any IO or JSON failure, including one bad item, becomes a single
 * RequestError for the whole request.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;

import net.welvolix.youtube.PreferencesManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The browse client: GET {base}/browse?browseId=..&params=.. (base: the "BrowseServer" setting),
 * answered with JSON that {@link #parse} reads into a {@link BrowseResponse}:
 * {"empty":false, "contents":{"items":[shelf]}, "tabs":[{"title":t, "content":{"items":[shelf]}}]},
 * a shelf being {"title":t, "items":[item]} and an item one of
 * {"type":"track", "title", "artist", "subtitle"?, "description"?, "duration" (ms), "url", "thumbnails":[uri]},
 * {"type":"group", "title", "token", "thumbnails":[uri]} or {"type":"local"}.
 */
public final class HttpBrowseService implements BrowseService {
    private static final String DEFAULT_SERVER = "http://browse.example";

    @Override
    public BrowseRequest newRequest() {
        return new BrowseRequest();
    }

    @Override
    public void send(BrowseRequest request, final ResponseCallback callback) {
        Uri.Builder url = Uri.parse(PreferencesManager.getManager().getString("BrowseServer", DEFAULT_SERVER))
                .buildUpon().appendPath("browse").appendQueryParameter("browseId", request.browseId);
        // Without params the query carries browseId alone.
        if (request.params != null) {
            url.appendQueryParameter("params", request.params);
        }
        final String address = url.build().toString();
        // The result type is Object so the worker can return either a BrowseResponse or a
        // RequestError, which onPostExecute tells apart by type.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... unused) {
                try {
                    return parse(fetch(address));
                } catch (IOException | JSONException e) {
                    // doInBackground cannot throw checked exceptions, so failures travel to the
                    // main thread as a value.
                    return new RequestError("Browse " + address + " failed", e);
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof RequestError) {
                    callback.onErrorResponse((RequestError) result);
                } else {
                    callback.onResponse(result);
                }
            }
        }.execute();
    }

    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // These are 30-second limits; a timeout is an IOException and so ends in the error
        // callback.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        // For an HTTP status of 400 or above getInputStream throws, so error pages also become a
        // RequestError.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            // This sits in finally so the connection is released even when reading throws.
            connection.disconnect();
        }
    }

    /** A track lacking its title, artist, url or a duration above 0 fails the whole answer. */
    static BrowseResponse parse(String json) throws JSONException {
        JSONObject answer = new JSONObject(json);
        List tabs = new ArrayList();
        // A missing tabs array gives an empty tab list, while a missing empty flag reads as false.
        JSONArray tabArray = answer.optJSONArray("tabs");
        for (int i = 0; tabArray != null && i < tabArray.length(); i++) {
            JSONObject tab = tabArray.getJSONObject(i);
            tabs.add(new BrowseTab(new Header(tab.getString("title")), sectionList(tab.optJSONObject("content"))));
        }
        return new BrowseResponse(answer.optBoolean("empty"), sectionList(answer.optJSONObject("contents")), tabs);
    }

    private static SectionList sectionList(JSONObject list) throws JSONException {
        if (list == null) {
            return null;
        }
        List shelves = new ArrayList();
        // Here items is required: a present list without it throws, as does a shelf without its
        // own items.
        JSONArray shelfArray = list.getJSONArray("items");
        for (int i = 0; i < shelfArray.length(); i++) {
            JSONObject shelf = shelfArray.getJSONObject(i);
            List items = new ArrayList();
            JSONArray itemArray = shelf.getJSONArray("items");
            for (int j = 0; j < itemArray.length(); j++) {
                // One bad item throws out of the loop and fails the entire answer, not just its
                // shelf.
                items.add(item(itemArray.getJSONObject(j)));
            }
            // A missing shelf title gives a Header whose title is null.
            shelves.add(new Shelf(new Header(shelf.optString("title", null)), items));
        }
        return new SectionList(shelves);
    }

    private static Object item(JSONObject item) throws JSONException {
        String type = item.getString("type");
        if (type.equals("local")) {
            return new LocalTracksRenderer();
        } else if (type.equals("group")) {
            GroupItem group = new GroupItem();
            group.header = new Header(item.getString("title"));
            group.token = item.getString("token");
            group.thumbnailDetails = thumbnails(item);
            return group;
        } else if (type.equals("track")) {
            AudioTrackRenderer track = new AudioTrackRenderer();
            track.proto.title = item.getString("title");
            track.proto.artist = item.getString("artist");
            track.proto.subtitle = item.optString("subtitle", null);
            track.proto.description = item.optString("description", null);
            // getInt throws on a missing key and also accepts a number given as a string; a value
            // of 1500.7 would become 1500.
            track.proto.duration = item.getInt("duration");
            if (track.proto.duration <= 0) {
                throw new JSONException("Track without a length");
            }
            track.proto.audioSource = new AudioTrackRenderer.AudioSource();
            track.proto.audioSource.url = item.getString("url");
            track.thumbnailDetails = thumbnails(item);
            return track;
        }
        // Unknown types fail the answer rather than being skipped.
        throw new JSONException("Unknown item type " + type);
    }

    private static ThumbnailList thumbnails(JSONObject item) throws JSONException {
        List thumbnails = new ArrayList();
        // Missing thumbnails yields an empty ThumbnailList, not null.
        JSONArray uris = item.optJSONArray("thumbnails");
        for (int i = 0; uris != null && i < uris.length(); i++) {
            thumbnails.add(new Thumbnail(Uri.parse(uris.getString(i))));
        }
        return new ThumbnailList(thumbnails);
    }
}
