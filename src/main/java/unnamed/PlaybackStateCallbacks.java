/*
 * Told when playback completes and when playWhenReady changes.
 */
package unnamed;

public interface PlaybackStateCallbacks {
    void onCompleted();

    void onStateChanged(boolean playWhenReady);
}
