/*
 * Checks that HttpBrowseService.parse turns a JSON browse answer into tabs, shelves and items,
 * with each item's "type" choosing a track, a group or a local-tracks entry. It also checks that a
 * track lacking its audio URL makes the whole parse throw JSONException instead of skipping the
 * item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpBrowseServiceTest {
    @Test
    public void readsTabsShelvesAndTheirItems() throws Exception {
        // A track item carries title, artist, duration, url and thumbnails. A group item carries a
        // token. The "local" item needs no other fields.
        BrowseResponse answer = HttpBrowseService.parse("{\"tabs\":[{\"title\":\"Mixed\",\"content\":{\"items\":["
                + "{\"title\":\"Shelf\",\"items\":[{\"type\":\"track\",\"title\":\"T\",\"artist\":\"A\",\"duration\":5000,"
                + "\"url\":\"http://h/a.wav\",\"thumbnails\":[\"http://h/t.png\"]},"
                + "{\"type\":\"group\",\"title\":\"G\",\"token\":\"tok\"},{\"type\":\"local\"}]}]}}]}");
        assertFalse(answer.isEmpty());
        // The answer holds "tabs", so no top-level contents are set.
        assertNull(answer.getContents());
        BrowseTab tab = (BrowseTab) answer.getTabs().get(0);
        assertEquals("Mixed", tab.info.title);
        Shelf shelf = (Shelf) tab.getContent().getItems().get(0);
        assertEquals("Shelf", shelf.getHeader().getTitle());
        AudioTrack track = AudioTrackMapper.toAudioTrack((AudioTrackRenderer) shelf.getItems().get(0));
        assertEquals("T", track.title.toString());
        assertEquals(5000, track.duration);
        assertEquals("http://h/a.wav", track.uri.toString());
        assertEquals("http://h/t.png", track.albumArtUri.toString());
        // The item has an artist, but the mapped track still has no subtitle.
        assertNull(track.subtitle);
        GroupItem group = (GroupItem) shelf.getItems().get(1);
        assertEquals("tok", group.token);
        // A group without a thumbnails array gets thumbnail details that report none, not null
        // details.
        assertFalse(group.thumbnailDetails.hasThumbnails());
        assertTrue(shelf.getItems().get(2) instanceof LocalTracksRenderer);
        // An answer flagged "empty" reports isEmpty.
        assertTrue(HttpBrowseService.parse("{\"empty\":true}").isEmpty());
    }

    @Test(expected = JSONException.class)
    public void aTrackWithoutItsAudioFailsTheAnswer() throws Exception {
        // This answer uses top-level "contents" instead of "tabs". Its track has no "url", so the
        // parse itself is expected to fail.
        HttpBrowseService.parse("{\"contents\":{\"items\":[{\"title\":\"S\",\"items\":["
                + "{\"type\":\"track\",\"title\":\"T\",\"artist\":\"A\",\"duration\":5000}]}]}}");
    }
}
