package unnamed;

import android.content.Context;

/** The session manager of the MDX component: a paired screen's player is the current player. */
public final class SessionStateManager extends MdxSessionManager {
    public SessionStateManager(Context context, PairingSession pairingSession, MdxChannel channel, RouteDialogHelper routeDialog, MediaRouteSelector discoveryRequest, MdxLogger logger) {
    }

    @Subscribe
    public void onScreenConnectedEvent(ScreenConnectedEvent event) {
        setPlayer(event.player);
    }
}
