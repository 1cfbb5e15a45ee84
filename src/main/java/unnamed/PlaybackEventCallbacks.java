/*
 * Told when playback is ready, when it fails, or when it reports a PlaybackEvent.
 */
package unnamed;

public interface PlaybackEventCallbacks {
    void onReady();

    void onError();

    void onEvent(PlaybackEvent event);
}
