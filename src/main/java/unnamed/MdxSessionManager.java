package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the player of the current MDX session and the listeners to its selection. */
public class MdxSessionManager {
    public MdxPlayer currentPlayer;
    private final List<SelectionListener> listeners = new CopyOnWriteArrayList<>();

    public void register(SelectionListener listener) {
        listeners.add(listener);
    }

    public void unregister(SelectionListener listener) {
        listeners.remove(listener);
    }

    /** Selects a player, or none, and tells the listeners. */
    public void setPlayer(MdxPlayer player) {
        currentPlayer = player;
        for (SelectionListener listener : listeners) {
            listener.onPlayerChanged(player, player != null);
        }
    }
}
