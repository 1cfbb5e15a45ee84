/*
 * startDiscovery sets the shared discovering flag and queues discover on the executor, while
 * stopDiscovery only clears the flag and logs. discover replaces the volatile routes list with an
 * unmodifiable snapshot, so getRoutes can be read from any thread without locking. It then
 * compares the old and new lists by route id to decide which events to post.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The screens found while discovery runs: each start looks them up through the screen router in
 * the background and posts a ScreenAvailabilityChangedEvent for each screen that came or went.
 * A look-up that ends after discovery stopped changes nothing.
 */
public final class DefaultRouteController implements RouteController {
    private final Executor executor;
    private final EventBus eventBus;
    private final ScreenRouter screenRouter;
    private final MdxLogger logger;
    /**
     * Starts empty, never null. stopDiscovery leaves the last list in place, so getRoutes still
     * returns it after discovery stops.
     */
    private volatile List<MdxRoute> routes = Collections.emptyList();
    private volatile boolean discovering;

    public DefaultRouteController(Context context, Executor executor, EventBus eventBus, SharedPreferences preferences, ScreenRouter screenRouter, NetworkClient networkClient, PairingSession pairingSession, boolean autoConnect, boolean castEnabled, MdxLogger logger, AppMode mode) {
        this.executor = executor;
        this.eventBus = eventBus;
        this.screenRouter = screenRouter;
        this.logger = logger;
    }

    @Override
    public List<MdxRoute> getRoutes() {
        return routes;
    }

    @Override
    public void startDiscovery(String category) {
        // The flag is set before the look-up is queued, so the look-up sees discovery as running
        // when it checks.
        discovering = true;
        executor.execute(this::discover);
    }

    @Override
    public void stopDiscovery(String category) {
        discovering = false;
        logger.log("stop discovery: %s", category);
    }

    /**
     * synchronized, so queued look-ups run one after another and each compares against the list
     * the previous one stored.
     */
    private synchronized void discover() {
        List<MdxRoute> found;
        try {
            found = screenRouter.findScreens();
        } catch (IOException e) {
            logger.warn("No screens found: %s", e);
            // On failure the old list stays and no events are posted.
            return;
        }
        if (!discovering) {
            return;
        }
        List<MdxRoute> old = routes;
        routes = Collections.unmodifiableList(new ArrayList<>(found));
        // Example: old [A, B] and found [B, C] posts C as available, then A as unavailable; B
        // posts nothing. All added events come before all removed ones.
        for (MdxRoute route : found) {
            if (find(old, route) == null) {
                eventBus.post(new ScreenAvailabilityChangedEvent(true, route));
            }
        }
        for (MdxRoute route : old) {
            if (find(found, route) == null) {
                eventBus.post(new ScreenAvailabilityChangedEvent(false, route));
            }
        }
    }

    private static MdxRoute find(List<MdxRoute> routes, MdxRoute route) {
        for (MdxRoute candidate : routes) {
            if (candidate.getId().equals(route.getId())) {
                return candidate;
            }
        }
        return null;
    }
}
