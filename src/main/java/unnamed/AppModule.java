/*
 * Serves as the app's dependency container. Each provider receives this module, and when it builds
 * it pulls its inputs back through the module's getters and the inherited context, componentHolder
 * and dataStore, so values chain from one provider to the next: for example, itemsProvider's list
 * goes into fza, fza and the search client go into fio, and fio goes into fil. Some accessors
 * bypass providers: cvwValue through digValue, navigationController and playbackServices are
 * created once with the module and returned as they are, while getCyt, getHda, a(fur), getFzh,
 * getGxb and getBrowseService build new objects on every call. Several choices follow
 * configuration at build time: the playback providers switch between MDX-backed and no-op objects
 * on isMdxEnabled(context), and ac() and FeedCompositeProvider read appConfig.flags. Requests are
 * split across three RequestQueue providers and three search clients that differ in the priority
 * Provider they pass.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;

import org.apache.http.client.HttpClient;

/**
 * AppModule supplies each dependency through its own SingletonProvider field, and getters cast that
 * field's provide() value to the type the caller expects. Fields with initializers are built after
 * the superclass constructor returns and before the constructor body runs.
 */
public final class AppModule extends ApplicationComponent
        implements bx, ChatDependencies, CommonComponent, fii, gxd, gzt, hde, hlw {
    /**
     * This class's constructor does not set this field. getMdxSessionManager() and the
     * PlaybackEventCallbacksProvider and PlaybackLifecycleProvider branches that read it need it
     * assigned first.
     */
    public MdxSessionComponent mdxSessionComponent;
    /**
     * HaxProvider only stores the module in its constructor, so the hax is not built until build()
     * runs and calls getNortaVoEnvironment().
     */
    private final SingletonProvider hazProvider = new HaxProvider(this);
    public final SingletonProvider searchRecentSuggestionsProvider = new SearchRecentSuggestionsProvider(this);
    public final SingletonProvider axaProvider = new axa(this);
    private final SingletonProvider cwqProvider = new CwqProvider(this);
    final SingletonProvider axwProvider = new axw(this);
    /**
     * playlistProvider feeds the private fza that FhdProvider builds, while itemsProvider feeds
     * the fza from FzaProvider that getFza() and several other providers use.
     */
    final SingletonProvider playlistProvider = new PlaylistProvider(this);
    final SingletonProvider itemsProvider = new ItemsProvider(this);
    /**
     * getList() reads this provider, and all three search client providers pass that list to fzc.
     */
    private final SingletonProvider listProvider = new ListProvider(this);
    private final SingletonProvider gxwProvider = new GxwProvider(this);
    /**
     * FhdProvider, FhnProvider, FioProvider and FkxProvider take this primary client, while
     * FjhProvider takes searchClientTertiaryProvider instead.
     */
    final SingletonProvider searchClientProvider = new SearchClientProvider(this);
    final SingletonProvider fzaProvider = new FzaProvider(this);
    /**
     * Holds a FeedCompositeProvider, which yields either an fyu or the shared fzi.a depending on
     * server flags.
     */
    final SingletonProvider fziProvider = new FeedCompositeProvider(this);
    private final SingletonProvider playbackStateCallbacksProvider = new PlaybackStateCallbacksProvider(this);
    private final SingletonProvider playbackEventCallbacksProvider = new PlaybackEventCallbacksProvider(this);
    /**
     * PlaybackEventCallbacksProvider reads this provider's value in its MDX branch, so building
     * the event callbacks also builds this lifecycle controller and hands it over.
     */
    final SingletonProvider playbackLifecycleProvider = new PlaybackLifecycleProvider(this);
    final SingletonProvider searchClientSecondaryProvider = new SearchClientSecondaryProvider(this);
    final SingletonProvider searchClientTertiaryProvider = new SearchClientTertiaryProvider(this);
    private final SingletonProvider fhdProvider = new FhdProvider(this);
    private final SingletonProvider fkxProvider = new FkxProvider(this);
    private final SingletonProvider fjhProvider = new FjhProvider(this);
    private final SingletonProvider gasProvider = new GasProvider(this);
    /**
     * The cache capacity is computed from Runtime.totalMemory() at build time. For example, a heap
     * whose totalMemory() is 67,108,864 bytes gives a capacity argument of 4,194,304.
     */
    final SingletonProvider byteArrayCacheProvider = new ByteArrayLruCacheProvider(this);
    final SingletonProvider fioProvider = new FioProvider(this);
    private final SingletonProvider filProvider = new FilProvider(this);
    final SingletonProvider awvProvider = new awv(this);
    final SingletonProvider hczProvider = new HczProvider(this);
    final SingletonProvider awxProvider = new awx(this);
    final SingletonProvider awyProvider = new awy(this);
    final SingletonProvider awzProvider = new awz(this);
    public final SingletonProvider axbProvider = new axb(this);
    private final SingletonProvider fidProvider = new FidProvider(this);
    private final SingletonProvider fkzProvider = new FkzProvider(this);
    final SingletonProvider axeProvider = new axe(this);
    public final SingletonProvider axfProvider = new axf(this);
    public final SingletonProvider axgProvider = new axg(this);
    private final SingletonProvider fjdProvider = new FjdProvider(this);
    private final SingletonProvider fjuProvider = new FjuProvider(this);
    private final SingletonProvider fkyProvider = new FkyProvider(this);
    private final SingletonProvider fjaProvider = new FjaProvider(this);
    private final SingletonProvider fifProvider = new FifProvider(this);
    private final SingletonProvider fleProvider = new FleProvider(this);
    private final SingletonProvider fkhProvider = new FkhProvider(this);
    public final SingletonProvider axpProvider = new axp(this);
    private final SingletonProvider fiqProvider = new FiqProvider(this);
    private final SingletonProvider fjkProvider = new FjkProvider(this);
    private final SingletonProvider fhjProvider = new FhjProvider(this);
    final SingletonProvider axtProvider = new axt(this);
    private final SingletonProvider fkeProvider = new FkeProvider(this);
    final SingletonProvider axvProvider = new axv(this);
    private final SingletonProvider fmmProvider = new FmmProvider(this);
    final SingletonProvider axyProvider = new axy(this);
    final SingletonProvider axzProvider = new axz(this);
    final SingletonProvider ayaProvider = new aya(this);
    final SingletonProvider mediaQueueProvider = new MediaQueueProvider(this);
    private final SingletonProvider hmrProvider = new HmrProvider(this);
    public final SingletonProvider aydProvider = new ayd(this);
    public final SingletonProvider ayeProvider = new aye(this);
    private final SingletonProvider dfuProvider = new DfuProvider(this);
    private final SingletonProvider dfcProvider = new DfcProvider(this);
    final SingletonProvider gviFirstProvider = new GviFirstProvider(this);
    final SingletonProvider gviSecondProvider = new GviSecondProvider(this);
    private final SingletonProvider gviThirdProvider = new GviThirdProvider(this);
    final SingletonProvider aylProvider = new ayl(this);
    public final SingletonProvider ekjProvider = new EkjProvider(this);
    final SingletonProvider ejvProvider = new EjvProvider(this);
    private final SingletonProvider ejuProvider = new EjuProvider(this);
    /**
     * This initializer already reads componentHolder, which holds whatever the superclass
     * constructor left in it.
     */
    final SingletonProvider aypProvider = new ayp(this, componentHolder.getBackgroundExecutor());
    private final SingletonProvider bqyProvider = new BqyProvider(this);
    final SingletonProvider enxProvider = new EnxProvider(this);
    final SingletonProvider aytProvider = new ayt(this);
    public final SingletonProvider ayuProvider = new ayu(this);
    private final SingletonProvider ctxProvider = new CtxProvider(this);
    public final SingletonProvider aywProvider = new ayw(this);
    final SingletonProvider hhsFirstProvider = new HhsFirstProvider(this);
    private final SingletonProvider hhsSecondProvider = new HhsSecondProvider(this);
    private final SingletonProvider cueProvider = new CueProvider(this);
    private final SingletonProvider fxiProvider = new FxiProvider(this);
    final SingletonProvider azcProvider = new azc(this);
    private final SingletonProvider gulProvider = new GulProvider(this);
    /**
     * These finals, down to gxbProvider, have no initializer, so each must be assigned exactly
     * once in the constructor body, which runs after every field initializer, including those
     * declared below the constructor.
     */
    private final SingletonProvider gzsProvider;
    private final SingletonProvider bqcProvider;
    private final SingletonProvider bdhProvider;
    /**
     * getRequestQueue() and l() both read this provider. FhdProvider, FkxProvider and the gnc
     * inside FjhProvider reach the queue through l().
     */
    final SingletonProvider requestQueueProvider;
    /**
     * getSecondaryRequestQueue() reads this provider, and FhnProvider and FioProvider pass its
     * queue to fhn and fio.
     */
    private final SingletonProvider secondaryRequestQueueProvider;
    /**
     * getTertiaryRequestQueue() reads this provider, and FjhProvider hands its queue to fjh.
     */
    private final SingletonProvider tertiaryRequestQueueProvider;
    final SingletonProvider azpProvider;
    final SingletonProvider azrProvider;
    final SingletonProvider azsProvider;
    final SingletonProvider azuProvider;
    public final SingletonProvider azvProvider;
    final SingletonProvider azwProvider;
    public final SingletonProvider azxProvider;
    public final SingletonProvider azyProvider;
    final SingletonProvider gvnProvider;
    private final SingletonProvider gxuProvider;
    /**
     * Starts empty, so get() returns null until a caller sets a value. AtomicReference lets
     * threads swap the value without a lock.
     */
    public final AtomicReference pendingReference;
    public final SingletonProvider babProvider;
    private final SingletonProvider ffqProvider;
    public final SingletonProvider badProvider;
    private final SingletonProvider ffoProvider;
    private final SingletonProvider hjvProvider;
    private final SingletonProvider fhnProvider;
    private final SingletonProvider boqProvider;
    private final SingletonProvider uploadListenerDispatcherProvider;
    private final SingletonProvider fklProvider;
    private final SingletonProvider fileLoggerProvider;
    private final SingletonProvider dipProvider;
    private final SingletonProvider btqProvider;
    private final SingletonProvider btrProvider;
    final SingletonProvider gwuProvider;
    private final SingletonProvider gxbProvider;
    /**
     * Assigned directly in the constructor body rather than through a provider, so one bgv exists
     * from construction on.
     */
    public final bgv bgvHolder;
    /**
     * Created during field initialization, and its getter returns this same instance every time,
     * with no provider involved.
     */
    private final NavigationController navigationController = new NavigationController();
    private final PlaybackServices playbackServices = new PlaybackServices();

    /**
     * Narrows the superclass result to NortaVoEnvironment. getNortaVoEnvironment() applies the same
     * cast with the narrower return type.
     */
    @Override
    public final NortaVoEnvironment getEnvironment() {
        return (NortaVoEnvironment) super.getEnvironment();
    }

    /**
     * Returns the identity store.
     */
    @Override
    public final guq aD() {
        return getIdentityStore();
    }

    /**
     * Java runs super(...) first and then every field initializer in textual order. That includes
     * cvwValue through conversationServiceProvider, which are declared after this constructor, and
     * only then the statements below.
     */
    public AppModule(Context context, ComponentHolder holder, DataStore store, AppEnvironment env) {
        super(context, holder, store, env);
        // created without keeping a reference
        new azf(this);
        // Providers such as BoqProvider or FzaProvider keep only the module in their constructors,
        // so their dependencies are resolved when build() runs, not in the order they are assigned
        // here.
        this.gzsProvider = new GzsProvider(this);
        this.bqcProvider = new BqcProvider(this);
        this.bdhProvider = new BdhProvider(this);
        this.requestQueueProvider = new PrimaryRequestQueueProvider(this);
        // Both queue providers share a class but are separate instances, so the secondary and
        // tertiary getters read from different providers.
        this.secondaryRequestQueueProvider = new UncachedRequestQueueProvider(this);
        this.tertiaryRequestQueueProvider = new UncachedRequestQueueProvider(this);
        this.azpProvider = new azp(this);
        this.azrProvider = new azr(this);
        this.azsProvider = new azs(this);
        this.azuProvider = new azu(this);
        this.azvProvider = new azv(this);
        this.azwProvider = new azw(this);
        this.azxProvider = new azx(this);
        this.azyProvider = new azy(this);
        this.gvnProvider = new GvnProvider(this);
        this.gxuProvider = new GxuProvider(this);
        this.pendingReference = new AtomicReference();
        this.babProvider = new bab(this);
        this.ffqProvider = new FfqProvider(this);
        this.badProvider = new bad(this);
        // created without keeping a reference
        new ConversationModuleProvider(this);
        this.ffoProvider = new FfoProvider(this);
        this.hjvProvider = new HjvProvider(this);
        this.fhnProvider = new FhnProvider(this);
        this.boqProvider = new BoqProvider(this);
        this.uploadListenerDispatcherProvider = new UploadListenerDispatcherProvider(this);
        this.fklProvider = new FklProvider(this);
        this.fileLoggerProvider = new FileLoggerProvider(this);
        this.dipProvider = new DilProvider(this);
        this.btqProvider = new BtqProvider(this);
        this.btrProvider = new BtrProvider(this);
        this.gwuProvider = new GwuProvider(this);
        this.gxbProvider = new GxbProvider(this);
        this.bgvHolder = new bgv();
    }

    /**
     * Although declared after the constructor, these are initialized before its body runs. aJ(),
     * aT(), aQ(), aW(), bc(), bd() and bf() return these same instances on every call.
     */
    private final cvw cvwValue = new cvw();
    private final cuw cuwValue = new cuw();
    private final cun cunValue = new cun();
    private final emo emoValue = new emo();
    private final gyl gylValue = new gyl();
    private final bci bciValue = new bci();
    private final dig digValue = new dig();
    /**
     * An anonymous inner provider, so context, getIdentityStore() and componentHolder are read
     * when build() runs, not when this field is created.
     */
    private final SingletonProvider conversationServiceProvider = new SingletonProvider() {
        @Override
        public Object build() {
            return new ConversationService(context, getIdentityStore(), componentHolder.getBackgroundExecutor());
        }
    };

    final cvw aJ() {
        return this.cvwValue;
    }

    final cuw aT() {
        return this.cuwValue;
    }

    final cun aQ() {
        return this.cunValue;
    }

    final emo aW() {
        return this.emoValue;
    }

    final gyl bc() {
        return this.gylValue;
    }

    final bci bd() {
        return this.bciValue;
    }

    final dig bf() {
        return this.digValue;
    }

    @Override
    public final ConversationService getRequestFactory() {
        // The value comes from the anonymous conversationServiceProvider above: a
        // ConversationService built from the context, identity store and background executor.
        return (ConversationService) this.conversationServiceProvider.provide();
    }

    private ErrorHandler errorHandler;

    @Override
    public final synchronized ErrorHandler getErrorHandler() {
        // The method is synchronized, so concurrent first calls pass through a single
        // check-and-create, and every caller gets the same ErrorHandler afterwards.
        if (errorHandler == null) {
            errorHandler = new ErrorHandler(context);
        }
        return errorHandler;
    }

    /**
     * Hands the service's z() key and c() value, the shared ejv instance, 0L and componentHolder's
     * getEventBus() to the ctx instance.
     */
    protected final void a(MediaQueue service) {
        // getCtx() and getEjv() go through their providers, so this call may be the one that first
        // builds ctx or ejv.
        ctx handler = this.getCtx();
        hiy key = service.z();
        hjf value = service.c();
        ejv sender = this.getEjv();
        NortaVoEnvironment environment = this.getNortaVoEnvironment();
        // Only key and value depend on the service passed in; 0L and the event bus are the same on
        // every call.
        handler.a(key, value, sender, 0L, this.componentHolder.getEventBus());
    }

    /**
     * Every call builds a new gwj over the given stack, dataStore.getBytePool() and componentHolder's
     * getClock().
     */
    protected final Network createNetwork(HttpStack stack) {
        return new gwj(stack, this.dataStore.getBytePool(), this.componentHolder.getClock());
    }

    /**
     * If componentHolder's getSelfProvider().build() throws IllegalStateException, this returns an
     * HttpClientStack over a new NoOpHttpClient and does not use the client.
     */
    HttpStack createHttpStack(HttpClient client) {
        try {
            // The built value is discarded. This call only tests whether componentHolder's self
            // provider can build without throwing IllegalStateException.
            this.componentHolder.getSelfProvider().build();
        } catch (IllegalStateException e) {
            // In the fallback the caller receives an HttpStack over NoOpHttpClient instead of
            // seeing the exception.
            return new HttpClientStack(new NoOpHttpClient());
        }

        // The third UserAgentHttpClient argument is "<package>/<getUserAgentVersion(context)>".
        // Locale.US keeps it independent of the device locale, so package "p" and value "v" give
        // "p/v".
        return new HttpClientStack(new UserAgentHttpClient(this.context, client, String.format(Locale.US, "%s/%s", this.context.getPackageName(), AccessibilityAnnouncer.getUserAgentVersion(this.context))));
    }

    public final NortaVoEnvironment getNortaVoEnvironment() {
        // Throws ClassCastException if super.getEnvironment() returns anything other than a
        // NortaVoEnvironment. getAppConfig(), ac() and several providers rely on this cast.
        return (NortaVoEnvironment) super.getEnvironment();
    }

    @Override
    public final AppConfig getAppConfig() {
        // Reads the appConfig field on each call. ac() and FeedCompositeProvider go one step
        // further, into appConfig.flags.
        return this.getNortaVoEnvironment().appConfig;
    }

    public final List getList() {
        return (List) this.listProvider.provide();
    }

    @Override
    public final gti h() {
        // Returns the static auv.a directly, without a provider.
        return auv.a;
    }

    @Override
    public final Class getWatchActivityClass() {
        return WatchWhileActivity.class;
    }

    public final haz getHaz() {
        return (haz) this.hazProvider.provide();
    }

    public final cwq getCwq() {
        return (cwq) this.cwqProvider.provide();
    }

    @Override
    public final RequestQueue l() {
        // Both l() and getRequestQueue() read requestQueueProvider, so callers of either name get
        // that provider's value.
        return getRequestQueue();
    }

    @Override
    public final RequestQueue getRequestQueue() {
        return (RequestQueue) this.requestQueueProvider.provide();
    }

    @Override
    public final NavigationController getNavigationController() {
        return navigationController;
    }

    @Override
    public final PlaybackServices getPlaybackServices() {
        return playbackServices;
    }

    @Override
    public final AppEventBus getEventBus() {
        // getEventBus() and ak() both forward to componentHolder's event bus, typed as AppEventBus
        // and EventBus respectively.
        return this.componentHolder.getEventBus();
    }

    public final RequestQueue getSecondaryRequestQueue() {
        return (RequestQueue) this.secondaryRequestQueueProvider.provide();
    }

    public final RequestQueue getTertiaryRequestQueue() {
        return (RequestQueue) this.tertiaryRequestQueueProvider.provide();
    }

    public final gxw getGxw() {
        return (gxw) this.gxwProvider.provide();
    }

    public final gvn getGvn() {
        return (gvn) this.gvnProvider.provide();
    }

    @Override
    public final fhd q() {
        return (fhd) this.fhdProvider.provide();
    }

    @Override
    public final fjh a() {
        // The no-argument a() returns the fjh. getHda() and a(fur) call this overload for gym's
        // second argument.
        return (fjh) this.fjhProvider.provide();
    }

    @Override
    public final fkx r() {
        // r() supplies the fkx that FklProvider passes into fkl.
        return (fkx) this.fkxProvider.provide();
    }

    public final fkz getFkz() {
        return (fkz) this.fkzProvider.provide();
    }

    public final fiq getFiq() {
        return (fiq) this.fiqProvider.provide();
    }

    public final fjk getFjk() {
        return (fjk) this.fjkProvider.provide();
    }

    @Override
    public final fjd v() {
        return (fjd) this.fjdProvider.provide();
    }

    public final fju getFju() {
        return (fju) this.fjuProvider.provide();
    }

    @Override
    public final fky x() {
        return (fky) this.fkyProvider.provide();
    }

    @Override
    public final fja y() {
        return (fja) this.fjaProvider.provide();
    }

    public final fif getFif() {
        return (fif) this.fifProvider.provide();
    }

    @Override
    public final fhj A() {
        return (fhj) this.fhjProvider.provide();
    }

    public final fmm getFmm() {
        return (fmm) this.fmmProvider.provide();
    }

    public final gvi getGviSecond() {
        return (gvi) this.gviSecondProvider.provide();
    }

    public final gvi getGviFirst() {
        return (gvi) this.gviFirstProvider.provide();
    }

    public final eju getEju() {
        return (eju) this.ejuProvider.provide();
    }

    public final fle getFle() {
        return (fle) this.fleProvider.provide();
    }

    public final fkh getFkh() {
        return (fkh) this.fkhProvider.provide();
    }

    public final ejv getEjv() {
        return (ejv) this.ejvProvider.provide();
    }

    public final ctx getCtx() {
        return (ctx) this.ctxProvider.provide();
    }

    public final hhs getHhsFirst() {
        return (hhs) this.hhsFirstProvider.provide();
    }

    public final hhs getHhsSecond() {
        return (hhs) this.hhsSecondProvider.provide();
    }

    public final cue getCue() {
        return (cue) this.cueProvider.provide();
    }

    public final MdxSessionManager getMdxSessionManager() {
        // Has no provider: it reads mdxSessionComponent.sessionState on every call and casts the
        // result.
        return (MdxSessionManager) this.mdxSessionComponent.sessionState.get();
    }

    public final fxi getFxi() {
        return (fxi) this.fxiProvider.provide();
    }

    public final fke getFke() {
        return (fke) this.fkeProvider.provide();
    }

    public final gul getGul() {
        return (gul) this.gulProvider.provide();
    }

    @Override
    public final gzs Q() {
        return (gzs) this.gzsProvider.provide();
    }

    public final bqc getBqc() {
        return (bqc) this.bqcProvider.provide();
    }

    public final bdh getBdh() {
        return (bdh) this.bdhProvider.provide();
    }

    public final gxu getGxu() {
        return (gxu) this.gxuProvider.provide();
    }

    @Override
    @Deprecated
    public final MediaQueue getMediaQueue() {
        // PlaybackLifecycleProvider and PlaybackStateCallbacksProvider still read this in their
        // MDX branches.
        return (MediaQueue) this.mediaQueueProvider.provide();
    }

    @Override
    public final hmr V() {
        return (hmr) this.hmrProvider.provide();
    }

    public final PlaybackStateCallbacks getPlaybackStateCallbacks() {
        // The provider decides between MDX-backed callbacks and NoOpPlaybackCallbacks from
        // isMdxEnabled(context) when it builds.
        return (PlaybackStateCallbacks) this.playbackStateCallbacksProvider.provide();
    }

    public final PlaybackEventCallbacks getPlaybackEventCallbacks() {
        return (PlaybackEventCallbacks) this.playbackEventCallbacksProvider.provide();
    }

    public final dfu getDfu() {
        return (dfu) this.dfuProvider.provide();
    }

    @Override
    public final dfc Z() {
        return (dfc) this.dfcProvider.provide();
    }

    public final hcz getHcz() {
        return (hcz) this.hczProvider.provide();
    }

    public final ffq getFfq() {
        return (ffq) this.ffqProvider.provide();
    }

    /**
     * Uses config.serverFlags.b.i when config.hasServerFlags() holds and that value is set.
     * Otherwise it falls back to config.defaultFlags and stores a default iav there on first use, so
     * later calls see the same instance.
     * The result is true if that object's a is set or isMdxEnabled() holds for the environment's
     * context.
     */
    @Override
    public final boolean ac() {
        NortaVoEnvironment environment = this.getNortaVoEnvironment();
        ConfigFlags config = environment.appConfig.flags;
        iav flags;
        // && short-circuits, so serverFlags.b.i is read only after hasServerFlags() returns true.
        // A set server value takes precedence over defaultFlags.
        if (config.hasServerFlags() && config.serverFlags.b.i != null) {
            flags = config.serverFlags.b.i;
        } else {
            if (config.defaultFlags == null) {
                // The fallback is written back into the shared ConfigFlags, so later reads of
                // appConfig.flags.defaultFlags anywhere return this object.
                config.defaultFlags = new iav();
            }

            flags = config.defaultFlags;
        }

        // For example, if flags.a is false and isMdxEnabled(context) is false, ac() returns false;
        // if either one is true, it returns true.
        return flags.a || AccessibilityAnnouncer.isMdxEnabled(environment.context);
    }

    @Override
    protected final boolean ad() {
        return this.getNortaVoEnvironment().isDevelopmentBuild();
    }

    public final cyt getCyt() {
        // Every call builds seven new handler objects and a new cyt. Arguments that come from
        // providers (fid, the gvi instances, ekj, hjv, enx) are fetched from those providers
        // rather than constructed here.
        hgu firstHandler = new hgu(this.componentHolder.getClock(), this.componentHolder.getBackgroundExecutor(), this.componentHolder.getScheduledExecutor(), (fid) this.fidProvider.provide(), AccessibilityAnnouncer.getDeviceClass(this.context));
        // aT() always returns the same cuw, so secondHandler and fifthHandler read store and d
        // from one object.
        cui secondHandler = new cui(this.context, this.componentHolder.getClock(), this.aT().store, this.aT().d, new hhj());
        hha thirdHandler = new hha(this.getIdentityStore(), this.Q(), this.componentHolder.getClock());
        // hhe takes gviFirst, cuo and dih both take gviSecond, and cuz takes gviThird, so the
        // three gvi providers feed different handlers.
        hhe fourthHandler = new hhe((gvi) this.gviFirstProvider.provide(), this.componentHolder.o(), this.dataStore.getCacheDir(), ((ekj) this.ekjProvider.provide()).b(), this.componentHolder.getBackgroundExecutor());
        cuo fifthHandler = new cuo(this.componentHolder.getEventBus(), (gvi) this.gviSecondProvider.provide(), this.componentHolder.getClock(), this.componentHolder.o(), this.componentHolder.getUserAgent(), this.dataStore.getCacheDir(), this.aT().store, this.aT().d, this.aT().m, this.aT().n, this.aQ(),
                this.getNortaVoEnvironment().getPackageName(), (hjv) this.hjvProvider.provide());
        cuz sixthHandler = new cuz((gvi) this.gviThirdProvider.provide(), this.componentHolder.getClock(), this.componentHolder.o(), this.componentHolder.getEventBus(),
                this.dataStore.getCacheDir(), this.getGwu(), this.aW());
        dih seventhHandler = new dih((gvi) this.gviSecondProvider.provide(), this.componentHolder.getBackgroundExecutor(), this.bf());
        // The handlers reach cyt by position, so reordering these arguments changes which handler
        // fills each constructor slot.
        return new cyt((enx) this.enxProvider.provide(), firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, seventhHandler);
    }

    public final hda getHda() {
        // getHda() and a(fur) build the same gym except for the second handler, which is getFzh()
        // here and an ejs over the caller's extension there. bc() always comes first.
        List handlers = new ArrayList();
        handlers.add(this.bc());
        handlers.add(this.getFzh());
        // Each call creates a fresh list and a fresh gym, so handler lists are never shared
        // between results.
        return new gym(this.componentHolder.getEventBus(), this.a(), this.getIdentityStore(), this.Q(), this.componentHolder.getBackgroundExecutor(), handlers);
    }

    @Override
    public final hda a(fur extension) {
        List handlers = new ArrayList();
        handlers.add(this.bc());
        handlers.add(new ejs(extension));
        return new gym(this.componentHolder.getEventBus(), this.a(), this.getIdentityStore(), this.Q(), this.componentHolder.getBackgroundExecutor(), handlers);
    }

    /**
     * Builds a fresh cub on each call. It is wrapped in eoh only when isOfflineEnabled(context)
     * holds and MainLooperCheck over p() reports isMainLooper(); otherwise it is returned as is.
     */
    public final fzh getFzh() {
        // cub is built anew on each call, but its ejv comes from ejvProvider.
        cub baseHandler = new cub((ejv) this.ejvProvider.provide(), this.componentHolder.r(), this.componentHolder.getMainExecutor());
        // When offline is disabled, the main-looper check is never evaluated. When offline is
        // enabled, eoh wraps the handler only if that check passes.
        return !AccessibilityAnnouncer.isOfflineEnabled(this.context) ? baseHandler : (new MainLooperCheck(this.componentHolder.getMainHandler()).isMainLooper() ? new eoh(baseHandler, this.componentHolder.getMainHandler()) : baseHandler);
    }

    public final gas getGas() {
        return (gas) this.gasProvider.provide();
    }

    @Override
    public final fil ai() {
        return (fil) this.filProvider.provide();
    }

    public final ByteArrayCache getByteArrayCache() {
        return (ByteArrayCache) this.byteArrayCacheProvider.provide();
    }

    @Override
    public final EventBus ak() {
        return this.componentHolder.getEventBus();
    }

    public final bqy getBqy() {
        return (bqy) this.bqyProvider.provide();
    }

    public final UploadListenerDispatcher getUploadListenerDispatcher() {
        return (UploadListenerDispatcher) this.uploadListenerDispatcherProvider.provide();
    }

    public final fza getFza() {
        return (fza) this.fzaProvider.provide();
    }

    public final fkl getFkl() {
        return (fkl) this.fklProvider.provide();
    }

    public final ffo getFfo() {
        return (ffo) this.ffoProvider.provide();
    }

    public final hjv getHjv() {
        return (hjv) this.hjvProvider.provide();
    }

    public final FileLogger getFileLogger() {
        return (FileLogger) this.fileLoggerProvider.provide();
    }

    public final dip getDip() {
        return (dip) this.dipProvider.provide();
    }

    @Override
    public final fhn at() {
        return (fhn) this.fhnProvider.provide();
    }

    public final btq getBtq() {
        return (btq) this.btqProvider.provide();
    }

    public final btr getBtr() {
        return (btr) this.btrProvider.provide();
    }

    public final gwu getGwu() {
        return (gwu) this.gwuProvider.provide();
    }

    /**
     * Copies SignInScopes.DEFAULT_SCOPES into a new set so adding the extra scope leaves
     * SignInScopes.DEFAULT_SCOPES untouched. If the scope is already present, the set stays the same
     * size.
     */
    @Override
    protected final SignInScopes getSignInScopes() {
        HashSet scopes = new HashSet(SignInScopes.DEFAULT_SCOPES);
        scopes.add("https://www.googleapis.com/auth/identity.plus.page.impersonation");
        return new SignInScopes(this.context, scopes);
    }

    /**
     * Builds a new gxb on every call, from the application context rather than the module's
     * context, using four parts of getAppConfig().getCredentials(). c is turned into bytes with
     * getBytes(), so the platform default charset applies.
     */
    protected final gxb getGxb() {
        // getCredentials() is evaluated four times, and iyy receives a, the bytes of c, b, then d,
        // in that order.
        return new gxb(this.context.getApplicationContext(), new iyy(this.getAppConfig().getCredentials().a, this.getAppConfig().getCredentials().c.getBytes(), this.getAppConfig().getCredentials().b, this.getAppConfig().getCredentials().d));
    }

    @Override
    public final gxc az() {
        // az() and aA() cast the same gxbProvider value to gxc and gxg, so the gxb built by
        // getGxb() must satisfy both types or the cast throws ClassCastException.
        return (gxc) this.gxbProvider.provide();
    }

    @Override
    public final gxg aA() {
        return (gxg) this.gxbProvider.provide();
    }

    public final boq getBoq() {
        return (boq) this.boqProvider.provide();
    }

    /** The audio-swap browse client; it reads its base URL, the "BrowseServer" setting, per request. */
    public final BrowseService getBrowseService() {
        // Has no provider and no cached instance: each call returns a new HttpBrowseService.
        return new HttpBrowseService();
    }
}
