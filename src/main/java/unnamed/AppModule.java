package unnamed;

import android.content.Context;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import com.android.volley.Network;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;

import org.apache.http.client.HttpClient;

/**
 * AppModule supplies each dependency through its own evm field, and getters cast that field's d_()
 * value to the type the caller expects. Fields with initializers are built after the superclass
 * constructor returns and before the constructor body runs.
 */
public final class AppModule extends ApplicationComponent
        implements bx, ChatDependencies, CommonComponent, fii, gxd, gzt, hde, hlw {
    /**
     * This class's constructor does not set this field. getDmp() and the BcjProvider and
     * BcpProvider branches that read it need it assigned first.
     */
    public MdxSessionComponent mdxSessionComponent;
    private final evm hazProvider = new HaxProvider(this);
    public final evm searchRecentSuggestionsProvider = new SearchRecentSuggestionsProvider(this);
    public final evm dProvider = new axa(this);
    private final evm cwqProvider = new axl(this);
    final evm eProvider = new axw(this);
    final evm playlistProvider = new ayh(this);
    final evm itemsProvider = new ays(this);
    private final evm listProvider = new aze(this);
    private final evm gxwProvider = new azt(this);
    final evm searchClientProvider = new SearchClientProvider(this);
    final evm fzaProvider = new FzaProvider(this);
    final evm fziProvider = new FeedCompositeProvider(this);
    private final evm bboProvider = new BcgProvider(this);
    private final evm bbtProvider = new BcjProvider(this);
    final evm bcfProvider = new BcpProvider(this);
    final evm searchClientSecondaryProvider = new SearchClientSecondaryProvider(this);
    final evm searchClientTertiaryProvider = new SearchClientTertiaryProvider(this);
    private final evm fhdProvider = new FhdProvider(this);
    private final evm fkxProvider = new FkxProvider(this);
    private final evm fjhProvider = new FjhProvider(this);
    private final evm gasProvider = new GasProvider(this);
    final evm aadProvider = new GsnProvider(this);
    final evm fioProvider = new FioProvider(this);
    private final evm filProvider = new FilProvider(this);
    final evm awvProvider = new awv(this);
    final evm hczProvider = new aww(this);
    final evm awxProvider = new awx(this);
    final evm awyProvider = new awy(this);
    final evm awzProvider = new awz(this);
    public final evm axbProvider = new axb(this);
    private final evm fidProvider = new axc(this);
    private final evm fkzProvider = new axd(this);
    final evm axeProvider = new axe(this);
    public final evm axfProvider = new axf(this);
    public final evm axgProvider = new axg(this);
    private final evm fjdProvider = new axh(this);
    private final evm fjuProvider = new axi(this);
    private final evm fkyProvider = new axj(this);
    private final evm fjaProvider = new axk(this);
    private final evm fifProvider = new axm(this);
    private final evm fleProvider = new axn(this);
    private final evm fkhProvider = new axo(this);
    public final evm axpProvider = new axp(this);
    private final evm fiqProvider = new axq(this);
    private final evm fjkProvider = new axr(this);
    private final evm fhjProvider = new axs(this);
    final evm axtProvider = new axt(this);
    private final evm fkeProvider = new axu(this);
    final evm axvProvider = new axv(this);
    private final evm fmmProvider = new axx(this);
    final evm axyProvider = new axy(this);
    final evm axzProvider = new axz(this);
    final evm ayaProvider = new aya(this);
    final evm cyyProvider = new ayb(this);
    private final evm hmrProvider = new ayc(this);
    public final evm aydProvider = new ayd(this);
    public final evm ayeProvider = new aye(this);
    private final evm dfuProvider = new ayf(this);
    private final evm dfcProvider = new ayg(this);
    final evm gviFirstProvider = new ayi(this);
    final evm gviSecondProvider = new ayj(this);
    private final evm gviThirdProvider = new ayk(this);
    final evm aylProvider = new ayl(this);
    public final evm ekjProvider = new aym(this);
    final evm ejvProvider = new ayn(this);
    private final evm ejuProvider = new ayo(this);
    /**
     * This initializer already reads appModule, which holds whatever the superclass constructor
     * left in it.
     */
    final evm aypProvider = new ayp(this, appModule.getBackgroundExecutor());
    private final evm bqyProvider = new ayq(this);
    final evm enxProvider = new ayr(this);
    final evm aytProvider = new ayt(this);
    public final evm ayuProvider = new ayu(this);
    private final evm ctxProvider = new ayv(this);
    public final evm aywProvider = new ayw(this);
    final evm hhsFirstProvider = new ayx(this);
    private final evm hhsSecondProvider = new ayy(this);
    private final evm cueProvider = new ayz(this);
    private final evm fxiProvider = new azb(this);
    final evm azcProvider = new azc(this);
    private final evm gulProvider = new azd(this);
    /**
     * The providers from here on are final and are assigned exactly once in the constructor body,
     * after every initializer above has run.
     */
    private final evm gzsProvider;
    private final evm bqcProvider;
    private final evm bdhProvider;
    /**
     * There are three separate queues. l() feeds fhd, fkx and fjh's fxb chain, the secondary queue
     * feeds fhn and fio, and the tertiary queue feeds fjh.
     */
    final evm requestQueueProvider;
    private final evm secondaryRequestQueueProvider;
    private final evm tertiaryRequestQueueProvider;
    final evm azpProvider;
    final evm azrProvider;
    final evm azsProvider;
    final evm azuProvider;
    public final evm azvProvider;
    final evm azwProvider;
    public final evm azxProvider;
    public final evm azyProvider;
    final evm gvnProvider;
    private final evm gxuSecondProvider;
    /**
     * Starts out holding null.
     */
    public final AtomicReference pendingReference;
    public final evm babProvider;
    private final evm ffqProvider;
    public final evm badProvider;
    private final evm ffoProvider;
    private final evm hjvProvider;
    private final evm fhnProvider;
    private final evm boqProvider;
    private final evm criProvider;
    private final evm fklProvider;
    private final evm crkProvider;
    private final evm dipProvider;
    private final evm btqProvider;
    private final evm btrProvider;
    final evm gwuProvider;
    private final evm gxbProvider;
    public final bgv bgvHolder;
    private final NavigationController navigationController = new NavigationController();
    private final PlaybackServices playbackServices = new PlaybackServices();

    /**
     * Narrows the superclass result to avn. getComponent() applies the same cast with the narrower
     * return type.
     */
    @Override
    public final avn getEnvironment() {
        return (avn) super.getEnvironment();
    }

    /**
     * Returns the identity store.
     */
    @Override
    public final guq aD() {
        return getIdentityStore();
    }

    public AppModule(Context context, ComponentHolder coreModule, DataStore serviceModule, AppEnvironment application) {
        super(context, coreModule, serviceModule, application);
        // created without keeping a reference
        new azf(this);
        this.gzsProvider = new azg(this);
        this.bqcProvider = new azh(this);
        this.bdhProvider = new azi(this);
        this.requestQueueProvider = new azj(this);
        this.secondaryRequestQueueProvider = new azl(this);
        this.tertiaryRequestQueueProvider = new azn(this);
        this.azpProvider = new azp(this);
        this.azrProvider = new azr(this);
        this.azsProvider = new azs(this);
        this.azuProvider = new azu(this);
        this.azvProvider = new azv(this);
        this.azwProvider = new azw(this);
        this.azxProvider = new azx(this);
        this.azyProvider = new azy(this);
        this.gvnProvider = new azz(this);
        this.gxuSecondProvider = new baa(this);
        this.pendingReference = new AtomicReference();
        this.babProvider = new bab(this);
        this.ffqProvider = new bac(this);
        this.badProvider = new bad(this);
        // created without keeping a reference
        new EyiProvider(this);
        this.ffoProvider = new FfoProvider(this);
        this.hjvProvider = new HjvProvider(this);
        this.fhnProvider = new FhnProvider(this);
        this.boqProvider = new BoqProvider(this);
        this.criProvider = new CriProvider(this);
        this.fklProvider = new FklProvider(this);
        this.crkProvider = new CrkProvider(this);
        this.dipProvider = new DilProvider(this);
        this.btqProvider = new BtqProvider(this);
        this.btrProvider = new BtrProvider(this);
        this.gwuProvider = new GwuProvider(this);
        this.gxbProvider = new GxbProvider(this);
        this.bgvHolder = new bgv();
    }

    private final cvw cvwValue = new cvw();
    private final cuw cuwValue = new cuw();
    private final cun cunValue = new cun();
    private final emo emoValue = new emo();
    private final gyl gylValue = new gyl();
    private final bci bciValue = new bci();
    private final dig digValue = new dig();
    private final evm conversationServiceProvider = new evm() {
        @Override
        public Object a() {
            return new ConversationService(context, getIdentityStore(), appModule.getBackgroundExecutor());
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
        return (ConversationService) this.conversationServiceProvider.d_();
    }

    private ErrorHandler errorHandler;

    @Override
    public final synchronized ErrorHandler getErrorHandler() {
        if (errorHandler == null) {
            errorHandler = new ErrorHandler(context);
        }
        return errorHandler;
    }

    /**
     * Hands the service's z() key and c() value, the shared ejv instance, 0L and appModule's k()
     * value to the ctx instance.
     */
    protected final void a(MediaQueue service) {
        ctx handler = this.getCtx();
        hiy key = service.z();
        hjf value = service.c();
        ejv sender = this.getEjv();
        avn application = this.getComponent();
        handler.a(key, value, sender, 0L, this.appModule.getEventBus());
    }

    /**
     * Every call builds a new gwj over the given network, dataStore.getBytePool() and appModule's h() value.
     */
    protected final Network a(HttpStack network) {
        return new gwj(network, this.dataStore.getBytePool(), this.appModule.h());
    }

    /**
     * If appModule's l().a() throws IllegalStateException, this returns an HttpClientStack over a new esr and
     * does not use the client.
     */
    HttpStack a(HttpClient client) {
        try {
            this.appModule.l().a();
        } catch (IllegalStateException e) {
            return new HttpClientStack(new esr());
        }

        // The third esw argument is "<package>/<getUserAgentVersion(context)>". Locale.US keeps it independent of
        // the device locale, so package "p" and value "v" give "p/v".
        return new HttpClientStack(new esw(this.context, client, String.format(Locale.US, "%s/%s", this.context.getPackageName(), AccessibilityAnnouncer.getUserAgentVersion(this.context))));
    }

    public final avn getComponent() {
        return (avn) super.getEnvironment();
    }

    @Override
    public final fml f() {
        return this.getComponent().appConfig;
    }

    /**
     * Returns listProvider's value unchecked as a raw List.
     */
    public final List getList() {
        return (List) this.listProvider.d_();
    }

    @Override
    public final gti h() {
        return auv.a;
    }

    @Override
    public final Class i() {
        return WatchWhileActivity.class;
    }

    public final haz getHaz() {
        return (haz) this.hazProvider.d_();
    }

    public final cwq getCwq() {
        return (cwq) this.cwqProvider.d_();
    }

    @Override
    public final aat l() {
        return getRequestQueue();
    }

    @Override
    public final aat getRequestQueue() {
        return (aat) this.requestQueueProvider.d_();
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
        return this.appModule.getEventBus();
    }

    public final aat getSecondaryRequestQueue() {
        return (aat) this.secondaryRequestQueueProvider.d_();
    }

    public final aat getTertiaryRequestQueue() {
        return (aat) this.tertiaryRequestQueueProvider.d_();
    }

    public final gxw getGxw() {
        return (gxw) this.gxwProvider.d_();
    }

    public final gvn getGvn() {
        return (gvn) this.gvnProvider.d_();
    }

    @Override
    public final fhd q() {
        return (fhd) this.fhdProvider.d_();
    }

    @Override
    public final fjh a() {
        return (fjh) this.fjhProvider.d_();
    }

    @Override
    public final fkx r() {
        return (fkx) this.fkxProvider.d_();
    }

    public final fkz getFkz() {
        return (fkz) this.fkzProvider.d_();
    }

    public final fiq getFiq() {
        return (fiq) this.fiqProvider.d_();
    }

    public final fjk getFjk() {
        return (fjk) this.fjkProvider.d_();
    }

    @Override
    public final fjd v() {
        return (fjd) this.fjdProvider.d_();
    }

    public final fju getFju() {
        return (fju) this.fjuProvider.d_();
    }

    @Override
    public final fky x() {
        return (fky) this.fkyProvider.d_();
    }

    @Override
    public final fja y() {
        return (fja) this.fjaProvider.d_();
    }

    public final fif getFif() {
        return (fif) this.fifProvider.d_();
    }

    @Override
    public final fhj A() {
        return (fhj) this.fhjProvider.d_();
    }

    public final fmm getFmm() {
        return (fmm) this.fmmProvider.d_();
    }

    public final gvi getGviSecond() {
        return (gvi) this.gviSecondProvider.d_();
    }

    public final gvi getGviFirst() {
        return (gvi) this.gviFirstProvider.d_();
    }

    public final eju getEju() {
        return (eju) this.ejuProvider.d_();
    }

    public final fle getFle() {
        return (fle) this.fleProvider.d_();
    }

    public final fkh getFkh() {
        return (fkh) this.fkhProvider.d_();
    }

    public final ejv getEjv() {
        return (ejv) this.ejvProvider.d_();
    }

    public final ctx getCtx() {
        return (ctx) this.ctxProvider.d_();
    }

    public final hhs getHhsFirst() {
        return (hhs) this.hhsFirstProvider.d_();
    }

    public final hhs getHhsSecond() {
        return (hhs) this.hhsSecondProvider.d_();
    }

    public final cue getCue() {
        return (cue) this.cueProvider.d_();
    }

    /**
     * Throws NullPointerException if mdxSessionComponent has not been assigned yet.
     */
    public final MdxSessionManager getDmp() {
        return (MdxSessionManager) this.mdxSessionComponent.sessionState.get();
    }

    public final fxi getFxi() {
        return (fxi) this.fxiProvider.d_();
    }

    public final fke getFke() {
        return (fke) this.fkeProvider.d_();
    }

    public final gul getGul() {
        return (gul) this.gulProvider.d_();
    }

    @Override
    public final gzs Q() {
        return (gzs) this.gzsProvider.d_();
    }

    public final bqc getBqc() {
        return (bqc) this.bqcProvider.d_();
    }

    public final bdh getBdh() {
        return (bdh) this.bdhProvider.d_();
    }

    public final gxu getGxu() {
        return (gxu) this.gxuSecondProvider.d_();
    }

    @Override
    @Deprecated
    public final MediaQueue U() {
        return (MediaQueue) this.cyyProvider.d_();
    }

    @Override
    public final hmr V() {
        return (hmr) this.hmrProvider.d_();
    }

    public final PlaybackStateCallbacks getBbo() {
        return (PlaybackStateCallbacks) this.bboProvider.d_();
    }

    public final PlaybackEventCallbacks getBbt() {
        return (PlaybackEventCallbacks) this.bbtProvider.d_();
    }

    public final dfu getDfu() {
        return (dfu) this.dfuProvider.d_();
    }

    @Override
    public final dfc Z() {
        return (dfc) this.dfcProvider.d_();
    }

    public final hcz getHcz() {
        return (hcz) this.hczProvider.d_();
    }

    public final ffq getFfq() {
        return (ffq) this.ffqProvider.d_();
    }

    /**
     * Uses config.a.b.i when config.a() holds and that value is set. Otherwise it falls back to
     * config.b and stores a default iav there on first use, so later calls see the same instance.
     * The result is true if that object's a is set or t() holds for the component's a.
     */
    @Override
    public final boolean ac() {
        avn application = this.getComponent();
        foh config = application.appConfig.a;
        iav flags;
        if (config.a() && config.a.b.i != null) {
            flags = config.a.b.i;
        } else {
            if (config.b == null) {
                config.b = new iav();
            }

            flags = config.b;
        }

        return flags.a || AccessibilityAnnouncer.isMdxEnabled(application.a);
    }

    @Override
    protected final boolean ad() {
        return this.getComponent().f();
    }

    /**
     * Builds a new cyt and all seven handlers on every call. Only the fid, gvi, ekj, hjv and enx
     * values come from provider fields. The handlers go to cyt in their numbered order.
     */
    public final cyt getCyt() {
        hgu firstHandler = new hgu(this.appModule.h(), this.appModule.getBackgroundExecutor(), this.appModule.t(), (fid) this.fidProvider.d_(), AccessibilityAnnouncer.getDeviceClass(this.context));
        cui secondHandler = new cui(this.context, this.appModule.h(), this.aT().store, this.aT().d, new hhj());
        hha thirdHandler = new hha(this.getIdentityStore(), this.Q(), this.appModule.h());
        // fourthHandler takes the first gvi, the fifth and seventh share the second, and the sixth
        // uses the third.
        hhe fourthHandler = new hhe((gvi) this.gviFirstProvider.d_(), this.appModule.o(), this.dataStore.getCacheDir(), ((ekj) this.ekjProvider.d_()).b(), this.appModule.getBackgroundExecutor());
        cuo fifthHandler = new cuo(this.appModule.getEventBus(), (gvi) this.gviSecondProvider.d_(), this.appModule.h(), this.appModule.o(), this.appModule.w(), this.dataStore.getCacheDir(), this.aT().store, this.aT().d, this.aT().m, this.aT().n, this.aQ(),
                this.getComponent().P(), (hjv) this.hjvProvider.d_());
        cuz sixthHandler = new cuz((gvi) this.gviThirdProvider.d_(), this.appModule.h(), this.appModule.o(), this.appModule.getEventBus(),
                this.dataStore.getCacheDir(), this.getGwu(), this.aW());
        dih seventhHandler = new dih((gvi) this.gviSecondProvider.d_(), this.appModule.getBackgroundExecutor(), this.bf());
        cyt result = new cyt((enx) this.enxProvider.d_(), firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, seventhHandler);
        return result;
    }

    /**
     * Builds a new list on each call, with bc() always first and getFzh()'s result second.
     */
    public final hda getHda() {
        List handlers = new ArrayList();
        handlers.add(this.bc());
        handlers.add(this.getFzh());
        return new gym(this.appModule.getEventBus(), this.a(), this.getIdentityStore(), this.Q(), this.appModule.getBackgroundExecutor(), handlers);
    }

    /**
     * Same as getHda(), except the second handler is an ejs wrapping the given extension.
     */
    @Override
    public final hda a(fur extension) {
        List handlers = new ArrayList();
        handlers.add(this.bc());
        handlers.add(new ejs(extension));
        return new gym(this.appModule.getEventBus(), this.a(), this.getIdentityStore(), this.Q(), this.appModule.getBackgroundExecutor(), handlers);
    }

    /**
     * Builds a fresh cub on each call. It is wrapped in eoh only when isOfflineEnabled(context) holds and eod
     * over p() reports a(); otherwise it is returned as is.
     */
    public final fzh getFzh() {
        cub baseHandler = new cub((ejv) this.ejvProvider.d_(), this.appModule.r(), this.appModule.s());
        return (fzh) (!AccessibilityAnnouncer.isOfflineEnabled(this.context) ? baseHandler : (new eod(this.appModule.p()).a() ? new eoh(baseHandler, this.appModule.p()) : baseHandler));
    }

    public final gas getGas() {
        return (gas) this.gasProvider.d_();
    }

    @Override
    public final fil ai() {
        return (fil) this.filProvider.d_();
    }

    public final aad getAad() {
        return (aad) this.aadProvider.d_();
    }

    @Override
    public final EventBus ak() {
        return this.appModule.getEventBus();
    }

    public final bqy getBqy() {
        return (bqy) this.bqyProvider.d_();
    }

    public final UploadListenerDispatcher getCri() {
        return (UploadListenerDispatcher) this.criProvider.d_();
    }

    public final fza getFza() {
        return (fza) this.fzaProvider.d_();
    }

    public final fkl getFkl() {
        return (fkl) this.fklProvider.d_();
    }

    public final ffo getFfo() {
        return (ffo) this.ffoProvider.d_();
    }

    public final hjv getHjv() {
        return (hjv) this.hjvProvider.d_();
    }

    public final FileLogger getCrk() {
        return (FileLogger) this.crkProvider.d_();
    }

    public final dip getDip() {
        return (dip) this.dipProvider.d_();
    }

    @Override
    public final fhn at() {
        return (fhn) this.fhnProvider.d_();
    }

    public final btq getBtq() {
        return (btq) this.btqProvider.d_();
    }

    public final btr getBtr() {
        return (btr) this.btrProvider.d_();
    }

    public final gwu getGwu() {
        return (gwu) this.gwuProvider.d_();
    }

    /**
     * Copies ffz.a into a new set so adding the extra scope leaves ffz.a untouched. If the scope
     * is already present, the set stays the same size.
     */
    @Override
    protected final ffz ax() {
        HashSet scopes = new HashSet(ffz.a);
        scopes.add("https://www.googleapis.com/auth/identity.plus.page.impersonation");
        return new ffz(this.context, scopes);
    }

    /**
     * Builds a new gxb on every call, from the application context rather than the module's
     * context, using four parts of f().f(). c is turned into bytes with getBytes(), so the
     * platform default charset applies.
     */
    protected final gxb getGxb() {
        return new gxb(this.context.getApplicationContext(), new iyy(this.f().f().a, this.f().f().c.getBytes(), this.f().f().b, this.f().f().d));
    }

    /**
     * az() and aA() share gxbProvider, so its value must be both a gxc and a gxg, or one of the
     * casts throws ClassCastException.
     */
    @Override
    public final gxc az() {
        return (gxc) this.gxbProvider.d_();
    }

    @Override
    public final gxg aA() {
        return (gxg) this.gxbProvider.d_();
    }

    public final boq getBoq() {
        return (boq) this.boqProvider.d_();
    }

    /** The audio-swap browse client; it reads its base URL, the "BrowseServer" setting, per request. */
    public final BrowseService getBrowseService() {
        return new HttpBrowseService();
    }
}
