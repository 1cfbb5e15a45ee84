package unnamed;

import java.util.Observable;

/**
 * Wraps which track is currently selected.
 */
public final class SelectedTrackObservable extends Observable {
    /**
     * Starts null; it is replaced only through select.
     */
    public AudioTrack selected;

    /**
     * Does nothing if {@code track} is currently selected, else notifies observers of the change.
     */
    public final void select(AudioTrack track) {
        // setChanged must come before notifyObservers, or java.util.Observable skips the
        // notification. Selecting null after a track notifies observers with null.
        if (!Checks.equal(this.selected, track)) {
            this.selected = track;
            setChanged();
            notifyObservers(track);
        }
    }
}
