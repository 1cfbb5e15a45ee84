/*
 * Takes the MDX session's collaborators at construction but keeps no state and has no methods.
 */
package unnamed;

import android.content.Context;

public final class MdxChannel {
    public MdxChannel(Context context, EventBus eventBus, StatusTracker statusTracker, RouteController routeController, PlaybackControl playbackControl, PairingSession pairingSession, MdxLogger logger) {
    }
}
