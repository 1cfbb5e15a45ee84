package unnamed;

/**
 * Listens to player events: acts on the end of playback and logs errors.
 */
public final class PlayerEventListener implements PlaybackObserver {

    private StoppablePlayer player;

    public PlayerEventListener(StoppablePlayer player) {
        this.player = player;
    }

    @Override
    public final void a(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            // Only playback state 5 is acted on; every other state, and the callback below, is
            // ignored.
            case 5:
                player.stop();
                break;
        }
    }

    @Override
    public final void a() {

    }

    @Override
    public final void a(PlaybackException error) {
        // Log the playback error.
        Logger.error("ExoPlayer error", error);
    }
}
