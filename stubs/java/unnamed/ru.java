package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands for the media-router support library's provider descriptor builder (no registry serves
 * that old obfuscated form): collects the route descriptors a provider publishes.
 */
public final class ru {
    private final List<rl> routes = new ArrayList<>();

    public ru a(rl route) {
        routes.add(route);
        return this;
    }

    public List<rl> a() {
        return Collections.unmodifiableList(new ArrayList<>(routes));
    }
}
