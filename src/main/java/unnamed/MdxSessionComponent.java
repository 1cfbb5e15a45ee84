/*
 * Wires the MDX collaborators by hand. Each collaborator has a LazyValue provider whose create()
 * builds it from this component's inputs and its other getters, and each typed getter returns that
 * provider's get(). Asking for one object can therefore pull in others: the pairing session needs
 * the session client, which in turn needs client info, the sender, the client listener, the logger
 * and the server selection. The constructor only stores its inputs and fixes the remote id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Lazily-initialized component for MDX management.
 */
public final class MdxSessionComponent {
    /**
     * A single SecureRandom, shared through the static field, supplies the random bits for
     * generated ids.
     */
    private static final Random RANDOM = new SecureRandom();
    /**
     * The constructor does not set this field. The route selector, the cast check, client info and
     * the session client all dereference it, so it must be assigned before any of them is
     * requested.
     */
    public MdxConfig mediaRouteState;
    /**
     * Initializing these fields only stores this component in each provider; the objects
     * themselves come from each provider's create().
     */
    private final LazyValue routeCategoriesCache = new RouteCategoriesProvider(this);
    private final LazyValue senderCache = new SenderProvider(this);
    private final LazyValue sessionListenerCache = new ClientListenerProvider(this);
    final LazyValue sessionCache = new SessionClientProvider(this);
    private final LazyValue lounge = new PairingSessionProvider(this);
    private final LazyValue playbackController = new PlaybackControlProvider(this);
    private final LazyValue routeController = new RouteControllerProvider(this);
    private final LazyValue screenRouter = new ScreenRouterProvider(this);
    public final LazyValue sessionState = new SessionStateProvider(this);
    final LazyValue channelCache = new MdxChannelProvider(this);
    private final LazyValue statusTracker = new StatusTrackerProvider(this);
    private final LazyValue deviceRegistry = new DeviceRegistryProvider(this);
    private final LazyValue serverSelectionCache = new ServerSelectionProvider(this);
    final LazyValue loggingEnabled = new LogEnabledProvider(this);
    private final LazyValue loggerCache = new MdxLoggerProvider(this);
    private final LazyValue routeListCache = new RouteListProvider(this);
    private final LazyValue routeDialogCache = new RouteDialogProvider(this);
    private LazyValue remoteHolderCache = new RemoteHolderProvider(this);

    /**
     * Returns the value stored under the key in the shared preferences, if it exists.
     * Otherwise generates one from a random big int and stores it.
     */
    public static String getOrCreateRandomId(SharedPreferences sharedPreferences, String key) {
        String value;
        // Once a value is stored, every later call returns that same id, so the id persists in
        // preferences across app runs.
        if (sharedPreferences.contains(key)) {
            value = sharedPreferences.getString(key, "");
        } else {
            // 130 random bits written in base 32 give at most 26 digits. Leading zero digits are
            // dropped, so shorter ids can occur.
            value = new BigInteger(130, RANDOM).toString(32);
            sharedPreferences.edit().putString(key, value).apply();
        }
        return value;
    }

    public final Context context;
    final CoreComponent coreComponent;
    public final SessionStore sessionStore;
    final RemoteClient remoteClient;
    final String remoteId;

    public final MdxFlags flags;
    final AppMode mode;

    public MdxSessionComponent(Context context, SessionStore defaultSessionStore, CoreComponent coreComponent, RemoteClient remoteClient, MdxFlags flags) {
        this(context, defaultSessionStore, coreComponent, remoteClient, flags, AppMode.CLASSIC);
    }

    private MdxSessionComponent(Context context, SessionStore defaultSessionStore, CoreComponent coreComponent, RemoteClient remoteClient, MdxFlags flags, AppMode mode) {
        // Holds the application context so the component does not keep a short-lived context such
        // as an activity alive.
        this.context = context.getApplicationContext();
        this.sessionStore = (SessionStore) ContextUtils.checkNotNull(defaultSessionStore);
        this.coreComponent = (CoreComponent) ContextUtils.checkNotNull(coreComponent);
        // May be null; createScreenResolver and isCastEnabled then behave as if casting were off.
        this.remoteClient = remoteClient;
        this.flags = (MdxFlags) ContextUtils.checkNotNull(flags);
        // Reads the persistent id stored under "remote_id", or creates it, once during
        // construction.
        this.remoteId = getOrCreateRandomId(defaultSessionStore.getPreferences(), "remote_id");
        this.mode = (AppMode) ContextUtils.checkNotNull(mode);
    }

    /**
     * Uses the cast resolver when a cast provider exists and casting is enabled.
     */
    ScreenResolver createScreenResolver() {
        CastProvider castProvider;
        if (this.remoteClient != null) {
            castProvider = this.remoteClient.getCastProvider();
        } else {
            castProvider = null;
        }
        // The default resolver is always built; it is either returned directly or passed into the
        // cast resolver.
        ServerSelectionWrapper selection = new ServerSelectionWrapper(getServerSelection());
        DefaultScreenResolver defaultResolver = new DefaultScreenResolver(selection);
        return castProvider != null && isCastEnabled() ? new CastScreenResolver(this.sessionStore.getCastHelper(), this.sessionStore.getExecutor(), castProvider, defaultResolver) : defaultResolver;
    }

    public final MediaRouteSelector getDiscoveryRequest() {
        return (MediaRouteSelector) routeCategoriesCache.get();
    }

    public final MdxSender getSender() {
        return (MdxSender) senderCache.get();
    }

    final ClientListener getClientListener() {
        return (ClientListener) sessionListenerCache.get();
    }

    public final PairingSession getPairingSession() {
        return (PairingSession) lounge.get();
    }

    public final PlaybackControl getPlaybackController() {
        return (PlaybackControl) playbackController.get();
    }

    final boolean isCastEnabled() {
        // True only when the config enables cast and a remote client was given.
        return this.mediaRouteState.features.castEnabled && this.remoteClient != null;
    }

    public final RouteController getRouteController() {
        return (RouteController) routeController.get();
    }

    public final ScreenRouter getScreenRouter() {
        return (ScreenRouter) screenRouter.get();
    }

    public final StatusTracker getStatusTracker() {
        return (StatusTracker) statusTracker.get();
    }

    public final DeviceRegistry getDeviceRegistry() {
        return (DeviceRegistry) deviceRegistry.get();
    }

    public final ServerSelection getServerSelection() {
        return (ServerSelection) serverSelectionCache.get();
    }

    public final MdxLogger getLogger() {
        return (MdxLogger) loggerCache.get();
    }

    public final RouteList getRouteList() {
        return (RouteList) routeListCache.get();
    }

    public final RouteDialogHelper getRouteDialog() {
        return (RouteDialogHelper) routeDialogCache.get();
    }

    final ClientInfo buildClientInfo(String remoteId) {
        // The device name is the upper-cased manufacturer, a space and the model; for example,
        // manufacturer "acme" and model "X1" give "ACME X1".
        String deviceModel = String.valueOf(Build.MANUFACTURER.toUpperCase());
        String valueOf = String.valueOf(Build.MODEL);
        valueOf = new StringBuilder(((String.valueOf(deviceModel).length() + 1) + String.valueOf(valueOf).length())).append(deviceModel).append(" ").append(valueOf).toString();
        // The app field becomes "android-tablet-" or "android-phone-" followed by the app version,
        // e.g. "android-phone-1.2".
        deviceModel = String.format("android-%s-%s", new Object[]{AccessibilityAnnouncer.isTablet(this.context) ? "tablet" : "phone", AccessibilityAnnouncer.getAppVersion(this.context)});
        Map hashMap = new HashMap();
        hashMap.put("device", DeviceType.REMOTE_CONTROL.name());
        hashMap.put("id", remoteId);
        hashMap.put("name", valueOf);
        hashMap.put("app", deviceModel);
        hashMap.put("mdx-version", "3");
        hashMap.put("theme", this.mode.theme);
        // Capabilities are sent comma-joined only when the config lists some; with none, the key
        // is left out.
        if (!this.mediaRouteState.getCapabilities().isEmpty()) {
            hashMap.put("capabilities", TextUtils.join(",", this.mediaRouteState.getCapabilities()));
        }
        // Building client info forces creation of the server selection, client listener and
        // logger. The map is wrapped read-only, so the receiver cannot change it.
        return new ClientInfo(getServerSelection(), getClientListener(), AccessibilityAnnouncer.getOsVersion(), AccessibilityAnnouncer.getBuildId(), getLogger(), Collections.unmodifiableMap(hashMap));
    }

    public final RemoteHolder getRemoteHolder() {
        return (RemoteHolder) remoteHolderCache.get();
    }
}
