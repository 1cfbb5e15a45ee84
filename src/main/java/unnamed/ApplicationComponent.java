/*
 * Registry of application-wide services: the constructor creates one provider object per service,
 * each given a reference back to this component, and each getter casts whatever that provider's
 * get() returns to the service type. PreferenceStoreProvider and ExoCacheProvider read component
 * fields such as componentHolder and context only when they build or supply their value, so one
 * service can reach another through its getter at that point. The create... methods build a fresh
 * object on every call instead of going through a provider. Subclasses must supply the navigation
 * controller, request queue and playback services, and may override the non-final defaults such as
 * isDevBuild and isExoCacheEnabledByDefault.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.android.volley.RequestQueue;

import java.security.Key;
import java.util.List;

public abstract class ApplicationComponent
    implements BaseComponent, NetworkComponent, AccountComponent, OfflineComponent, ImageComponent {
  private final LazyValue adapterFactory;
  private final LazyValue imageLoader;
  private final LazyValue networkClient;
  private final LazyValue httpStack;
  private final LazyValue accountStore;
  private final LazyValue identityStore;
  private final LazyValue signInController;
  final LazyValue uploadManager;
  private final LazyValue accountPreferences;
  private final LazyValue preferenceStore;
  private final LazyValue exoCacheDir;
  private final LazyValue cacheDir;
  public final LazyValue transferStore;
  private final LazyValue offlineCache;
  private final LazyValue playbackMonitor;
  private final LazyValue downloadSettings;
  private final LazyValue networkStatus;
  private final LazyValue channelStore;
  final LazyValue watchHistory;
  final LazyValue suggestions;
  final LazyValue subscriptions;
  final LazyValue notifications;
  private final LazyValue videoDatabase;
  final LazyValue playerFactory;
  private final LazyValue adsClient;
  private final LazyValue offlineDir;
  private final LazyValue clientInfo;
  private final LazyValue apiClient;
  private final LazyValue contentCache;
  private final LazyValue interceptors;
  private final LazyValue playerConfig;
  public final LazyValue transferService;
  private final LazyValue crashReporter;
  private final LazyValue mediaSessionHelper;
  private final LazyValue offlineStore;
  public final Context context;
  public final AppEnvironment environment;
  public final ComponentHolder componentHolder;
  public final Resources resources;
  public final DataStore dataStore;
  private final LazyValue offlineManager;

  public ApplicationComponent(Context appContext,
                              ComponentHolder holder,
                              DataStore store,
                              AppEnvironment env) {
    // Every provider receives this before context, resources, componentHolder, dataStore and
    // environment are assigned, so a provider constructor may only store the reference; reading
    // those fields there would see null. ExoCacheProvider and PreferenceStoreProvider follow this
    // rule and touch the component only in create() or later.
    adapterFactory = new AdapterFactoryProvider(this);
    imageLoader = new ImageLoaderProvider(this);
    networkClient = new NetworkClientProvider(this);
    httpStack = new HttpStackProvider(this);
    accountStore = new AccountStoreProvider(this);
    identityStore = new IdentityStoreProvider(this);
    signInController = new SignInControllerProvider(this);
    uploadManager = new UploadManagerProvider(this);
    accountPreferences = new AccountPreferencesProvider(this);
    preferenceStore = new PreferenceStoreProvider(this);
    exoCacheDir = new ExoCacheProvider(this);
    cacheDir = new CacheDirProvider(this);
    transferStore = new TransferStoreProvider(this);
    offlineCache = new OfflineCacheProvider(this);
    playbackMonitor = new PlaybackMonitorProvider(this);
    downloadSettings = new DownloadSettingsProvider(this);
    networkStatus = new NetworkStatusProvider(this);
    channelStore = new ChannelStoreProvider(this);
    watchHistory = new WatchHistoryProvider(this);
    suggestions = new SuggestionsProvider(this);
    subscriptions = new SubscriptionsProvider(this);
    notifications = new NotificationsProvider(this);
    videoDatabase = new VideoDatabaseProvider(this);
    playerFactory = new PlayerFactoryProvider(this);
    adsClient = new AdsClientProvider(this);
    offlineDir = new OfflineDirProvider(this);
    clientInfo = new ClientInfoProvider(this);
    apiClient = new ApiClientProvider(this);
    contentCache = new ContentCacheProvider(this);
    interceptors = new InterceptorsProvider(this);
    playerConfig = new PlayerConfigProvider(this);
    transferService = new TransferServiceProvider(this);
    crashReporter = new CrashReporterProvider(this);
    mediaSessionHelper = new MediaSessionHelperProvider(this);
    offlineStore = new OfflineStoreProvider(this);
    offlineManager = new OfflineManagerProvider(this);
    // The constructor arguments are assigned last; after this the providers above can use them
    // whenever they are first asked for a value.
    context = ContextUtils.checkNotNull(appContext);
    resources = appContext.getResources();
    componentHolder = ContextUtils.checkNotNull(holder);
    dataStore = ContextUtils.checkNotNull(store);
    environment = ContextUtils.checkNotNull(env);
  }

  @Override
  public final ApiClient getApiClient() {
    return (ApiClient) apiClient.get();
  }

  public final List getInterceptors() {
    return (List) interceptors.get();
  }

  public final ContentCache getContentCache() {
    return (ContentCache) contentCache.get();
  }

  public final VideoDatabase getVideoDatabase() {
    return (VideoDatabase) videoDatabase.get();
  }

  public final PlayerFactory getPlayerFactory() {
    return (PlayerFactory) playerFactory.get();
  }

  public final AdapterFactory getAdapterFactory() {
    return (AdapterFactory) adapterFactory.get();
  }

  public final ImageLoader getImageLoader() {
    return (ImageLoader) imageLoader.get();
  }

  /**
   * Builds a new NetworkClient with NetworkClient.defaultOptions on every call; it is non-final,
   * so a subclass can change how clients are made.
   */
  public NetworkClient createNetworkClient() {
    return new NetworkClient(context,
        NetworkClient.defaultOptions);
  }

  @Override
  public final NetworkClient getNetworkClient() {
    return (NetworkClient) networkClient.get();
  }

  public final HttpStack getHttpStack() {
    return (HttpStack) httpStack.get();
  }

  public final AccountStore getAccountStore() {
    return (AccountStore) accountStore.get();
  }

  public final IdentityStore getIdentityStore() {
    return (IdentityStore) identityStore.get();
  }

  @Override
  public final SignInController getSignInController() {
    return (SignInController) signInController.get();
  }

  public final AccountPreferences getAccountPreferences() {
    return (AccountPreferences) accountPreferences.get();
  }

  public final PreferenceStore getPreferenceStore() {
    return (PreferenceStore) preferenceStore.get();
  }

  public final ValueSupplier getCacheDirSupplier() {
    return (ValueSupplier) cacheDir.get();
  }

  public final ValueSupplier getExoCacheDirSupplier() {
    return (ValueSupplier) exoCacheDir.get();
  }

  public final OfflineCache getOfflineCache() {
    return (OfflineCache) offlineCache.get();
  }

  public final PlaybackMonitor getPlaybackMonitor() {
    return (PlaybackMonitor) playbackMonitor.get();
  }

  public final DownloadSettings getDownloadSettings() {
    return (DownloadSettings) downloadSettings.get();
  }

  /**
   * This is the only synchronized getter: calls to it lock on this component, while every other
   * getter goes straight to its provider.
   */
  public final synchronized NetworkStatus getNetworkStatus() {
    return (NetworkStatus) networkStatus.get();
  }

  @Override
  public SearchHistoryStore createSearchHistoryStore() {
    return new PreferencesSearchHistoryStore(componentHolder.getPreferences());
  }

  public final ValueSupplier getOfflineDirSupplier() {
    return (ValueSupplier) offlineDir.get();
  }

  @Override
  public final ClientInfo getClientInfo() {
    return (ClientInfo) clientInfo.get();
  }

  @Override
  public AppEnvironment getEnvironment() {
    return environment;
  }

  public final SharedPreferences getPreferences() {
    return componentHolder.getPreferences();
  }

  @Override
  public AdsClient getAdsClient() {
    return (AdsClient) adsClient.get();
  }

  public final Subscriptions getSubscriptions() {
    return (Subscriptions) subscriptions.get();
  }

  public final ChannelStore getChannelStore() {
    return (ChannelStore) channelStore.get();
  }

  /**
   * Non-final default of false that a subclass may override.
   */
  public boolean isDevBuild() {
    return false;
  }

  protected boolean ad() {
    return false;
  }

  /** The sign-in scopes. */
  protected SignInScopes getSignInScopes() {
    // Makes a new SignInScopes from the application context and SignInScopes.DEFAULT_SCOPES on
    // each call; a subclass may override this to request other scopes.
    return new SignInScopes(context, SignInScopes.DEFAULT_SCOPES);
  }

  /**
   * ExoCacheDirProvider reads this as the fallback when the enable_exo_cache preference is unset,
   * so with the default of false its supplier returns null until that preference is turned on.
   */
  public boolean isExoCacheEnabledByDefault() {
    return false;
  }

  /**
   * Bundles the given supplier with the cache and offline directory suppliers, a device key
   * derived from the shared preferences and the component holder's random source, and the storage
   * limit from download settings. Each call fetches the key afresh through
   * AccessibilityAnnouncer.getDeviceKey.
   */
  public final OfflineConfig createOfflineConfig(ValueSupplier supplier) {
    return new OfflineConfig(supplier,
        getCacheDirSupplier(), getOfflineDirSupplier(),
        AccessibilityAnnouncer.getDeviceKey(componentHolder.getPreferences(),
            componentHolder.getRandom()),
        getDownloadSettings().storageLimit);
  }

  public final OfflineStore getOfflineStore() {
    return (OfflineStore) offlineStore.get();
  }

  /**
   * Builds the offline cache from the offline directory, the user agent, the device key, a
   * FormatSelector seeded with the download format preference, the offline config and the
   * background executor. The same selector is passed both directly and as the config's supplier,
   * so both read one format preference, and getDeviceKey is called here and again inside
   * createOfflineConfig with the same inputs.
   */
  protected final OfflineCache createOfflineCache() {
    Key key = AccessibilityAnnouncer.getDeviceKey(componentHolder.getPreferences(),
        componentHolder.getRandom());
    FormatSelector selector = new FormatSelector(getDownloadSettings().getFormatPreference());
    return OfflineCaches.create(getOfflineDirSupplier(),
        environment.getUserAgent(), key,
        selector, createOfflineConfig(selector),
        componentHolder.getBackgroundExecutor(), getOfflineStore());
  }

  /**
   * Returns a new DownloadHelper on each call rather than a shared instance.
   */
  public final DownloadHelper createDownloadManager() {
    return new DownloadHelper(context);
  }

  public final OfflineManager getOfflineManager() {
    return (OfflineManager) offlineManager.get();
  }

  @Override
  public final PlayerConfig getPlayerConfig() {
    return (PlayerConfig) playerConfig.get();
  }

  public final CrashReporter getCrashReporter() {
    return (CrashReporter) crashReporter.get();
  }

  @Override
  public final MediaSessionHelper getMediaSessionHelper() {
    return (MediaSessionHelper) mediaSessionHelper.get();
  }

  /**
   * Subclasses must provide these three; nothing in this class builds them.
   */
  public abstract NavigationController getNavigationController();

  public abstract RequestQueue getRequestQueue();

  public abstract PlaybackServices getPlaybackServices();
}
