package unnamed;

/** The remote paired with a screen, whose player it now is, or lost it (player null). */
public final class ScreenConnectedEvent {
    public final MdxRoute route;
    public final MdxPlayer player;

    public ScreenConnectedEvent(MdxRoute route, MdxPlayer player) {
        this.route = route;
        this.player = player;
    }
}
