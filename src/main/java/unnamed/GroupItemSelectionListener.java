package unnamed;

/**
 * Notified when an item of a track group is selected.
 */
public interface GroupItemSelectionListener {
    /**
     * Receives the AudioGroupItem the user chose from a track group.
     */
    void onItemSelected(AudioGroupItem item);
}
