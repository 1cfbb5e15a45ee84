package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Stands for the media-router support library's route provider (no registry serves that old
 * obfuscated form): it takes discovery requests, publishes its routes' descriptors to the service
 * that hosts it, and makes a route controller for a selected route.
 */
public abstract class RouteProvider {
    /** The descriptors of the routes published last. */
    public List<MediaRouteDescriptor> descriptors;
    RouteProviderServiceBase service;

    public RouteProvider(Context context) {
    }

    /** The discovery request changed; null when no one asks for routes. */
    public void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
    }

    /** Publishes the routes, and hands them to the hosting service. */
    public final void setDescriptor(List<MediaRouteDescriptor> descriptor) {
        descriptors = descriptor;
        if (service != null) {
            service.routes = descriptor;
        }
    }

    /** The controller of a route, or null when there is none. */
    public MediaRouteController onCreateRouteController(String routeId) {
        return null;
    }
}
