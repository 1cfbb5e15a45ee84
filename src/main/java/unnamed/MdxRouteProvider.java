package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Publishes MDX routes to the media router.
 */
public abstract class MdxRouteProvider extends MediaRouteProvider {
    /**
     * Passed to the route builder only for routes the pairing session reports as connected.
     */
    int selectedRouteCount;
    public final RouteController routeController;
    public final PairingSession playbackState;
    public final PlaybackControl routeRequestSource;
    final MdxLogger logger;
    /**
     * Rebuilt on every publish and keyed by the built descriptors' ids.
     */
    private final Map routeCache;
    private boolean discoveryEnabled;
    /**
     * While true, updateDiscovery stops discovery even if the request enabled it.
     */
    boolean connecting;
    private ScreenChangeListener screenListener;
    private ScreenAvailabilityListener availabilityListener;

    public MdxRouteProvider(Context context, EventSource screenProvider, EventSource screenAvailabilityProvider, RouteController routeController, PairingSession pairingSession, PlaybackControl routeSession, MdxLogger logger) {
        super(context);
        this.routeController = ContextUtils.checkNotNull(routeController);
        this.playbackState = ContextUtils.checkNotNull(pairingSession);
        this.routeRequestSource = ContextUtils.checkNotNull(routeSession);
        this.logger = logger;
        this.routeCache = new ConcurrentHashMap();
        this.discoveryEnabled = false;
        this.connecting = false;
        this.screenListener = new ScreenChangeListener(this);
        // Subscribed during construction, so an event can call abstract methods before the
        // subclass constructor has finished.
        screenProvider.subscribe(this.screenListener);
        this.availabilityListener = new ScreenAvailabilityListener(this);
        screenAvailabilityProvider.subscribe(this.availabilityListener);
    }

    /**
     * Returns an optional string applied to each published route; empty means none.
     */
    protected String getRouteCategory() {
        return "";
    }

    @Override
    public final void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest routeDiscoveryRequest) {
        // The logger and the built message are not used.
        MdxLogger currentLogger = this.logger;
        String valueOf = String.valueOf(routeDiscoveryRequest);
        new StringBuilder(String.valueOf(valueOf).length() + 26).append("discoveryRequestChanged : ").append(valueOf);
        String categoryName = getCategoryName();
        MediaRouteSelector discoveryRequest;
        if (routeDiscoveryRequest == null) {
            discoveryRequest = null;
        } else {
            discoveryRequest = routeDiscoveryRequest.getSelector();
        }
        // A null request, or one without this provider's category, turns discovery off.
        if (discoveryRequest == null || !discoveryRequest.getControlCategories().contains(categoryName)) {
            this.discoveryEnabled = false;
            // Returns without republishing, so previously published routes stay as they were.
            updateDiscovery();
            return;
        }
        this.discoveryEnabled = true;
        updateDiscovery();
        publishRoutes();
    }

    /**
     * Provides access to the {@link MdxRoute}s that are being published.
     *
     * @param routeId is the route id to get the {@link MdxRoute} wrapper for. Route ids are given
     *                by calling {@link MdxRouteProvider#getRouteCache(MdxRoute)}.
     */
    protected final MdxRoute findRoute(String routeId) {
        return (MdxRoute) this.routeCache.get(routeId);
    }

    /**
     * Creates a route id for a given {@link MdxRoute} from the hash code of its id.
     *
     * @param route is the route for which a route id needs to be generated.
     */
    protected static String getRouteCache(MdxRoute route) {
        // Distinct ids with equal hash codes share one route id: "Aa" and "BB" both give "2112".
        return String.valueOf(route.getId().hashCode());
    }

    /**
     * Rebuilds the set of routes being published by this {@link MediaRouteProvider} from the routes of the
     * route controller.
     */
    protected final void publishRoutes() {
        // Cleared before rebuilding, so routes no longer returned by the controller cannot be
        // found afterwards.
        this.routeCache.clear();
        MediaRouteProviderDescriptorBuilder providerBuilder = new MediaRouteProviderDescriptorBuilder();
        for (MdxRoute route : (List<MdxRoute>) this.routeController.getRoutes()) {
            MediaRouteDescriptor descriptor;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addCategory(getCategoryName());
            MediaRouteDescriptorBuilder builder = new MediaRouteDescriptorBuilder(getRouteCache(route), route.getName()).addControlFilter(intentFilter).setPlaybackType(1).setVolumeHandling(1).setEnabled(true).setVolumeMax(100);
            // TextUtils.isEmpty treats null and "" alike, so either skips the extra category.
            if (!TextUtils.isEmpty(getRouteCategory())) {
                builder.setDescription(getRouteCategory());
            }
            Bundle createRouteExtras = createRouteExtras(route);
            builder.bundle.putBundle("extras", createRouteExtras);
            if (this.playbackState.isConnected(route)) {
                builder.c(this.selectedRouteCount);
            }
            descriptor = builder.build();
            providerBuilder.addRoute(descriptor);
            this.routeCache.put(descriptor.getId(), route);
        }
        setDescriptor(providerBuilder.build());
    }

    /**
     * Called for a route whose screen is no longer available, before the routes are published again.
     */
    protected void onRouteAdded(MdxRoute routeEntry) {
    }

    final void updateDiscovery() {
        // Discovery runs only while it is enabled and no connection is in progress.
        if (!this.discoveryEnabled || this.connecting) {
            this.routeController.stopDiscovery(getCategoryName());
        } else {
            this.routeController.startDiscovery(getCategoryName());
        }
    }

    /**
     * Extract the Bundle of extras from the provided {@link MdxRoute}.
     */
    protected abstract Bundle createRouteExtras(MdxRoute routeEntry);

    /**
     * The category being published by this route provider.
     */
    protected abstract String getCategoryName();

    /**
     * Indicates whether this provider is available.
     */
    protected abstract boolean isAvailable();
}
