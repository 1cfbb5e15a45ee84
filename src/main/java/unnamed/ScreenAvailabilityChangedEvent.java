package unnamed;

/** A screen was found (added) or is gone. */
public final class ScreenAvailabilityChangedEvent {
    public final boolean added;
    public final MdxRoute route;

    public ScreenAvailabilityChangedEvent(boolean added, MdxRoute route) {
        this.added = added;
        this.route = route;
    }
}
