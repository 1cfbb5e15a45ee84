package unnamed;

/**
 * A listener for actions on an item in an audio selection grid.
 */
public interface ItemActionListener {

    /**
     * Called when the play or menu area of a track's row is clicked.
     *
     * @param item The track whose row was clicked.
     */
    void onItemAction(AudioTrack item);
}
