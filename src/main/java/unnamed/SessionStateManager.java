package unnamed;

import android.content.Context;

/** The session manager of the MDX component. */
public final class SessionStateManager extends MdxSessionManager {
    public SessionStateManager(Context context, PairingSession pairingSession, MdxChannel channel, RouteDialogHelper routeDialog, sb discoveryRequest, MdxLogger logger) {
    }
}
