package unnamed;

/** Tracks the watch page's playback for the background-audio and offline dialog pieces, which only hold it. */
public class PlaybackTracker {
}
