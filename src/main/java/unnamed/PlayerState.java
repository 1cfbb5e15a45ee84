package unnamed;

public enum PlayerState {
    UNSTARTED,
    ERROR,
    NEW,
    LOADING,
    PLAYING,
    PAUSED,
    ENDED,
    RECOVERABLE_ERROR,
    UNRECOVERABLE_ERROR;

    /** A video is open and can be played from where it stands: playing, paused or ended. */
    public boolean isActive() {
        return this == PLAYING || this == PAUSED || this == ENDED;
    }

    public boolean isError() {
        return this == ERROR || this == RECOVERABLE_ERROR || this == UNRECOVERABLE_ERROR;
    }

    /** The controls can act: active, or loading. */
    public boolean isInteractive() {
        return isActive() || this == LOADING;
    }
}
