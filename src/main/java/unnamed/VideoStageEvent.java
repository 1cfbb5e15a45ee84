package unnamed;

import java.util.Map;

/**
 * The player's video reached a stage: the player's state, the video's id and, once loaded, its
 * info (the video-info map) as the player response.
 */
public final class VideoStageEvent {
  public static final class VideoData {
    public final String videoId;

    VideoData(String videoId) {
      this.videoId = videoId;
    }
  }

  public static final class PlayerResponse {
    public final Map<String, String> proto;

    PlayerResponse(Map<String, String> proto) {
      this.proto = proto;
    }
  }

  public final VideoStage stage;
  public final PlayerState playerState;
  public final VideoData videoData;
  public final PlayerResponse playerResponse;

  public VideoStageEvent(VideoStage stage, PlayerState playerState, String videoId, Map<String, String> info) {
    this.stage = stage;
    this.playerState = playerState;
    this.videoData = videoId == null ? null : new VideoData(videoId);
    this.playerResponse = info == null ? null : new PlayerResponse(info);
  }
}
