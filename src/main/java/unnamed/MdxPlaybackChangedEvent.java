/*
 * Event that carries the paired screen's new playback state.
 */
package unnamed;

public final class MdxPlaybackChangedEvent {
    public final MdxPlaybackState state;

    public MdxPlaybackChangedEvent(MdxPlaybackState state) {
        this.state = state;
    }
}
