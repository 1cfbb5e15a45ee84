package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;

/**
 * Stands for the media-router support library's provider service (no registry serves it): bound
 * with action android.media.MediaRouteProviderService, it hosts the provider that
 * createRouteProvider makes, hands it the media router's discovery requests and keeps the routes
 * it publishes. Its binder is local: the media router runs in this process here.
 */
public abstract class RouteProviderServiceBase extends Service {
    private RouteProvider provider;
    volatile List<MediaRouteDescriptor> routes;

    public abstract RouteProvider createRouteProvider();

    @Override
    public IBinder onBind(Intent intent) {
        if (provider == null) {
            provider = createRouteProvider();
            provider.service = this;
        }
        return new Connection();
    }

    /** What the media router calls on the bound service. */
    public final class Connection extends Binder {
        public void setDiscoveryRequest(MediaRouteDiscoveryRequest request) {
            provider.onDiscoveryRequestChanged(request);
        }

        public List<MediaRouteDescriptor> getRoutes() {
            return routes;
        }

        public MediaRouteController createRouteController(String routeId) {
            return provider.onCreateRouteController(routeId);
        }
    }
}
