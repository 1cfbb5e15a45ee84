/*
 * Extends the MDX route provider with a fixed control category and a screenId extra on each route,
 * and always reports itself available. Creating a controller for a known route starts the playback
 * lifecycle, connects the route if it is not already connected, and returns a volume controller.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Publishes the TV screens as remote-playback routes; selecting one starts the app's playback
 * lifecycle and pairs with its screen, and its controller sets the screen's volume.
 */
public final class TvRouteProvider extends MdxRouteProvider {
    final PlaybackLifecycle playbackLifecycle;

    public TvRouteProvider(Context context, EventSource screenProvider, EventSource screenAvailabilityProvider, RouteController routeController, PairingSession pairingSession, PlaybackControl playbackControl, MdxLogger logger, PlaybackLifecycle playbackLifecycle) {
        super(context, screenProvider, screenAvailabilityProvider, routeController, pairingSession, playbackControl, logger);
        this.playbackLifecycle = playbackLifecycle;
    }

    @Override
    protected Bundle createRouteExtras(MdxRoute route) {
        Bundle extras = new Bundle();
        // The route id is passed on as the screenId extra.
        extras.putString("screenId", route.getId());
        return extras;
    }

    @Override
    protected String getCategoryName() {
        return "MDX_MEDIA_ROUTE_CONTROL_CATEGORY";
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    public MediaRouteController onCreateRouteController(String routeId) {
        MdxRoute route = findRoute(routeId);
        // An unknown route id yields null, and nothing is started or connected.
        if (route == null) {
            return null;
        }
        playbackLifecycle.start();
        // The check avoids reconnecting a route that is already connected, so creating a
        // controller again leaves the existing connection alone.
        if (!playbackState.isConnected(route)) {
            playbackState.connect(route);
        }
        return new VolumeRouteController(routeRequestSource, logger);
    }
}
