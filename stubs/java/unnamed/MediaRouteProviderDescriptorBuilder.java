package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands for the media-router support library's provider descriptor builder (no registry serves
 * that old obfuscated form): collects the route descriptors a provider publishes.
 */
public final class MediaRouteProviderDescriptorBuilder {
    private final List<MediaRouteDescriptor> routes = new ArrayList<>();

    public MediaRouteProviderDescriptorBuilder addRoute(MediaRouteDescriptor route) {
        routes.add(route);
        return this;
    }

    public List<MediaRouteDescriptor> build() {
        return Collections.unmodifiableList(new ArrayList<>(routes));
    }
}
