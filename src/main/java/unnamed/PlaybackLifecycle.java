/*
 * Two calls that start and stop playback handling.
 */
package unnamed;

public interface PlaybackLifecycle {
    void start();

    void stop();
}
