package unnamed;

/** An item offered over the player, e.g. a subtitle track: its label and where it is. */
public class OverlayItem {
    public String label;
    public String url;

    @Override
    public String toString() {
        return label;
    }
}
