/*
 * Playback state callbacks that ignore completion and state changes.
 */
package unnamed;

public final class NoOpPlaybackCallbacks implements PlaybackStateCallbacks {

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onStateChanged(boolean playWhenReady) {
    }

}
