package unnamed;

/**
 * The stages of a video on the player, in order: NEW (opening), PLAYBACK_LOADED (its info is in),
 * VIDEO_PLAYING (the video itself is on).
 */
public enum VideoStage {
  NEW,
  PLAYBACK_LOADED,
  VIDEO_PLAYING;

  /** A stage at which the video's data is known. */
  public boolean isVideoStage() {
    return this == VIDEO_PLAYING;
  }

  public boolean isAtLeast(VideoStage stage) {
    return ordinal() >= stage.ordinal();
  }
}
