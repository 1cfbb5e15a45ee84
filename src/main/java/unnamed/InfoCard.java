package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One info card of a video, from the video info's JSON: its teaser, the times it is cued at and
 * its content, a video, a playlist or a link.
 */
public final class InfoCard {
  /** A part of a card as the server sends it: its text and its ping URLs. */
  public static final class Proto {
    public final String text;
    public final String[] expandPings, openPings, clickPings, impressionPings;

    Proto(JSONObject json) {
      text = json.optString("text");
      expandPings = pings(json, "expandPings");
      openPings = pings(json, "openPings");
      clickPings = pings(json, "clickPings");
      impressionPings = pings(json, "impressionPings");
    }

    private static String[] pings(JSONObject json, String name) {
      JSONArray array = json.optJSONArray(name);
      String[] uris = new String[array == null ? 0 : array.length()];
      for (int i = 0; i < uris.length; i++) {
        uris[i] = array.optString(i);
      }
      return uris;
    }
  }

  /** The card's content, "video", "playlist" or "link". */
  public static final class Content {
    public final String kind;
    public final Proto proto;

    Content(String kind, JSONObject json) {
      this.kind = kind;
      this.proto = new Proto(json);
    }
  }

  private final InfoCardTeaser teaser;
  private final List<CueRange> cues = new ArrayList<>();
  public final Content content;

  InfoCard(JSONObject json) throws JSONException {
    teaser = new InfoCardTeaser(new Proto(json.getJSONObject("teaser")));
    JSONArray times = json.getJSONArray("cues");
    for (int i = 0; i < times.length(); i++) {
      cues.add(new CueRange(times.getLong(i)));
    }
    String kind = json.has("video") ? "video" : json.has("playlist") ? "playlist" : "link";
    content = new Content(kind, json.getJSONObject(kind));
  }

  public InfoCardTeaser getTeaser() {
    return teaser;
  }

  /** The teaser that impressions are logged with. */
  public InfoCardTeaser getTrackingTeaser() {
    return teaser;
  }

  public List<CueRange> getCues() {
    return cues;
  }

  public Content getVideoCard() {
    return content.kind.equals("video") ? content : null;
  }

  public Content getPlaylistCard() {
    return content.kind.equals("playlist") ? content : null;
  }

  public Content getLinkCard() {
    return content.kind.equals("link") ? content : null;
  }
}
