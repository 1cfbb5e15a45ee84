package unnamed;

import net.welvolix.youtube.VidItem;

/** The offline dialog's pending request: the video to save and its stream of the offline quality (null if none). */
public class OfflineRequest {
  public final String videoId;
  public final String title;
  public final VidItem stream;

  public OfflineRequest(String videoId, String title, VidItem stream) {
    this.videoId = videoId;
    this.title = title;
    this.stream = stream;
  }
}
