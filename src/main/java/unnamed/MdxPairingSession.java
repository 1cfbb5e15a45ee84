/*
 * Pairing session that does its network work on the MdxSender's single background thread.
 * connect() pairs using the route's code, then records the route as the sender's screen, posts a
 * ScreenConnectedEvent and asks for the screen's state. On an IOException it logs and has the
 * sender drop any screen. isConnected compares the sender's current screen with a route by id.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

/** Pairs with a screen through the session client; the paired screen is the sender's. */
public final class MdxPairingSession implements PairingSession {
    private final MdxSessionClient sessionClient;
    private final MdxSender sender;
    private final MdxLogger logger;

    public MdxPairingSession(Context context, MdxSessionClient sessionClient, String appType, MdxSender sender, MdxLogger logger, boolean primary) {
        this.sessionClient = sessionClient;
        this.sender = sender;
        this.logger = logger;
    }

    @Override
    public boolean isConnected(MdxRoute route) {
        // Reads the volatile screen once, since another thread may clear it between the null check
        // and the id comparison.
        MdxRoute screen = sender.screen;
        return screen != null && screen.getId().equals(route.getId());
    }

    @Override
    public void connect(MdxRoute route) {
        sender.run(() -> {
            try {
                sessionClient.pair(route.pairingCode);
            } catch (IOException e) {
                logger.warn("Pairing with %s failed: %s", route.getName(), e);
                sender.lose(e);
                return;
            }
            // The screen is set before send() because send drops commands while no screen is
            // paired.
            sender.screen = route;
            sender.eventBus.post(new ScreenConnectedEvent(route, sender));
            sender.send("getState", "");
        });
    }
}
