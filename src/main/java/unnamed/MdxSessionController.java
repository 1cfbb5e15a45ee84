package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** The session controller of a child MDX component; nothing reads it yet. */
public final class MdxSessionController {
    public MdxSessionController(Context context, EventBus eventBus, EventBus parentBus, RouteController routeController, PlaybackControl playbackControl, PairingSession pairingSession, Executor executor, ServerSelectionWrapper selection, MdxLogger logger) {
    }
}
