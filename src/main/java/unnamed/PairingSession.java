package unnamed;

public interface PairingSession {
    boolean isConnected(MdxRoute route);

    /** Pairs with the route's screen in the background; a ScreenConnectedEvent tells the outcome. */
    void connect(MdxRoute route);
}
