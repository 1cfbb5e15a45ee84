/*
 * Lifecycle whose start and stop do nothing, for places that require one.
 */
package unnamed;

public final class NoOpPlaybackLifecycle implements PlaybackLifecycle {

    @Override
    public final void start() {

    }

    @Override
    public final void stop() {

    }
}
