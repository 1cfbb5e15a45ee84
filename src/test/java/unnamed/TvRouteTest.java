/*
 * Robolectric tests of the TV media route provider service and the MDX session component, against
 * a screen server and a pairing server started once per class, the pairing server being handed the
 * screen server's address. setUp writes both addresses into preferences and takes the
 * application's MDX component, whose routes and event bus the bound service shares. Most tests
 * bind the service, put discovery requests on its connection and poll with await until the
 * published routes or a screen's state change; screenState returns a screen's state as text whose
 * first tab-separated field the tests read as the volume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.apps.ogyoutube.core.player.BackgroundPlayerService;
import com.nortavo.onlinepetclub.app.remote.YouTubeTvRouteProviderService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.welvolix.youtube.PreferencesManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import stubs.PairingServer;
import stubs.ScreenServer;

/** The TV route provider, the MDX session component over the screen and pairing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TvRouteTest {
    private static final String MDX = "MDX_MEDIA_ROUTE_CONTROL_CATEGORY";
    private static String screenServer;
    private static String pairingServer;
    private Application app;
    private MdxSessionComponent mdx;
    private YouTubeTvRouteProviderService service;

    @BeforeClass
    public static void startServers() {
        screenServer = ScreenServer.start();
        pairingServer = PairingServer.start(screenServer);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Constructed only for its effect; the lines below reach the manager through the static
        // getManager.
        new PreferencesManager(app);
        PreferencesManager.getManager().setString("ScreenServer", screenServer);
        PreferencesManager.getManager().setString("PairingServer", pairingServer);
        mdx = ((MdxComponentHolder) app).getMdxComponent();
    }

    @Test
    public void routeProviderPublishesOneRoutePerScreenWhileItsCategoryIsAsked() {
        RouteProviderServiceBase.Connection connection = bind();
        connection.setDiscoveryRequest(new MediaRouteDiscoveryRequest(new MediaRouteSelectorBuilder().addControlCategory("android.media.intent.category.LIVE_AUDIO").build()));
        // A request without the MDX category leaves the route list unset rather than empty.
        assertNull(connection.getRoutes());
        // Asked, then no longer asked before the screens answered: nothing is found.
        connection.setDiscoveryRequest(new MediaRouteDiscoveryRequest(new MediaRouteSelectorBuilder().addControlCategory(MDX).build()));
        connection.setDiscoveryRequest(null);
        pause(500);
        assertTrue(connection.getRoutes().isEmpty());
        connection.setDiscoveryRequest(new MediaRouteDiscoveryRequest(new MediaRouteSelectorBuilder().addControlCategory(MDX).build()));
        await(() -> connection.getRoutes().size() == 2);
        Bundle route = connection.getRoutes().get(0).bundle;
        // A route's id is the decimal text of its screen id's hashCode, while the screen id itself
        // travels in extras.screenId.
        assertEquals(String.valueOf("screen-1".hashCode()), route.getString("id"));
        assertEquals("Living room TV", route.getString("name"));
        // In MediaRouter's numbering, playback type 1 is remote playback and volume handling 1 is
        // variable volume.
        assertEquals(1, route.getInt("playbackType"));
        assertEquals(1, route.getInt("volumeHandling"));
        assertEquals(100, route.getInt("volumeMax"));
        // connectedCount is absent before any route controller exists; the volume test waits for
        // it after creating one.
        assertFalse(route.containsKey("connectedCount"));
        assertEquals("screen-1", route.getBundle("extras").getString("screenId"));
        List<MediaRouteDescriptor> published = connection.getRoutes();
        // Marking the first route unavailable makes the provider publish a new list object that
        // still holds two routes.
        mdx.sessionStore.getEventBus().post(new ScreenAvailabilityChangedEvent(false, mdx.getRouteController().getRoutes().get(0)));
        assertNotSame(published, connection.getRoutes());
        assertEquals(2, connection.getRoutes().size());
    }

    @Test
    public void componentFindsTheScreensAndPairsWithTheOneShowingTheCode() {
        List<MdxRoute> routes = discover();
        assertEquals("Bedroom TV", routes.get(1).getName());
        // A route built by hand for screen-1 with a fixed code is tried before the discovered one;
        // afterwards the discovered screen-2 route is connected and screen-1's is not.
        mdx.getPairingSession().connect(new MdxRoute("screen-1", "Living room TV", "000000000000"));
        mdx.getPairingSession().connect(routes.get(1));
        await(() -> mdx.getPairingSession().isConnected(routes.get(1)));
        assertFalse(mdx.getPairingSession().isConnected(routes.get(0)));
        // The last remote the pairing server recorded carries this component's remote id and the
        // pairing code discovery found for screen-2.
        Map<String, String> remote = PairingServer.remotes.get(PairingServer.remotes.size() - 1);
        assertEquals(mdx.remoteId, remote.get("id"));
        assertEquals(routes.get(1).pairingCode, remote.get("code"));
    }

    @Test
    public void routeVolumeReachesThePairedScreen() throws Exception {
        RouteProviderServiceBase.Connection connection = bind();
        connection.setDiscoveryRequest(new MediaRouteDiscoveryRequest(new MediaRouteSelectorBuilder().addControlCategory(MDX).build()));
        await(() -> connection.getRoutes().size() == 2);
        // Route controllers are looked up by the published id, the hashCode text, not by the
        // screen id.
        MediaRouteController controller = connection.createRouteController(String.valueOf("screen-2".hashCode()));
        // Volume commands are sent only once the screen-2 route shows connectedCount.
        await(() -> connection.getRoutes().get(1).bundle.containsKey("connectedCount"));
        controller.onSetVolume(30);
        await(() -> screenState("screen-2").startsWith("30\t"));
        // A delta of 1 took the volume from 30 to 33 and a delta of 0 from 33 back to 30: a step
        // of 3 each way.
        controller.onUpdateVolume(1);
        await(() -> screenState("screen-2").startsWith("33\t"));
        controller.onUpdateVolume(0);
        await(() -> screenState("screen-2").startsWith("30\t"));
        assertTrue(screenState("screen-1").startsWith("50\t"));
        // Screens with the same ids show other codes: pairing with screen-1 by its code fails.
        List<MdxRoute> found = mdx.getRouteController().getRoutes();
        // A second screen server, whose screens share the ids but show other codes, takes over;
        // the new discovery request makes the component replace its route list, which the await
        // detects by reference.
        PreferencesManager.getManager().setString("ScreenServer", ScreenServer.start());
        connection.setDiscoveryRequest(new MediaRouteDiscoveryRequest(new MediaRouteSelectorBuilder().addControlCategory(MDX).build()));
        await(() -> mdx.getRouteController().getRoutes() != found);
        connection.setDiscoveryRequest(new MediaRouteDiscoveryRequest(new MediaRouteSelectorBuilder().addControlCategory(MDX).build()));
        MediaRouteController unpaired = connection.createRouteController(String.valueOf("screen-1".hashCode()));
        // Once the new list is published, the screen-2 route no longer shows connectedCount.
        await(() -> !connection.getRoutes().get(1).bundle.containsKey("connectedCount"));
        unpaired.onSetVolume(70);
        pause(200);
        // screenState still asks the first server, whose screen-2 kept 30 although a volume of 70
        // went to the unpaired controller.
        assertTrue(screenState("screen-2").startsWith("30\t"));
    }

    @Test
    public void selectingARouteFillsTheAppQueueAndSavesItWhenTheScreenIsLost() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("mdx_enabled", true).commit();
        RouteProviderServiceBase.Connection connection = bind();
        connection.setDiscoveryRequest(new MediaRouteDiscoveryRequest(new MediaRouteSelectorBuilder().addControlCategory(MDX).build()));
        await(() -> connection.getRoutes().size() == 2);
        connection.createRouteController(String.valueOf("screen-1".hashCode()));
        // The playback controller is reached through the provider's playbackLifecycle field and
        // holds the queue watched below.
        MdxPlaybackController controller = (MdxPlaybackController) ((TvRouteProvider) service.createRouteProvider()).playbackLifecycle;
        MediaQueue queue = controller.mediaQueue;
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundPlayerService.class.getName(), started.getComponent().getClassName());
        // Selecting screen-1 starts the background player service with background_mode false.
        assertFalse(started.getBooleanExtra("background_mode", true));
        Map<String, String> play = new LinkedHashMap<>();
        play.put("id", "screen-1");
        play.put("cmd", "play");
        play.put("value", "video000001");
        play.put("title", "First video");
        // A play command sent to screen-1 on the screen server turns up in the app's queue as a
        // REMOTE_QUEUE item, and the playback position passes 0.
        ScreenServer.post(screenServer + "/screen", play);
        await(() -> !queue.items.isEmpty() && controller.playbackPosition > 0);
        assertEquals("video000001", queue.items.get(0).videoId);
        assertEquals("First video", queue.items.get(0).title);
        assertSame(QueueSource.REMOTE_QUEUE, queue.items.get(0).source);
        // The pairing server stops answering: the screen is lost.
        PreferencesManager.getManager().setString("PairingServer", screenServer);
        await(() -> queue.items.isEmpty());
        // The items are cleared but the queue index stays above 0, and the player is released.
        assertTrue(queue.getIndex() > 0);
        assertNull(controller.player);
    }

    @Test
    public void clientInfoNamesThisRemoteAndBadServerSelectionFallsBack() {
        // From manufacturer "acme" and model "X1" the client name becomes "ACME X1", the
        // manufacturer upper-cased.
        ShadowBuild.setManufacturer("acme");
        ShadowBuild.setModel("X1");
        // An unknown selection name makes getServerSelection fall back to ServerSelection.e.
        mdx.sessionStore.getPreferences().edit().putString("MdxServerSelection", "nowhere").commit();
        AppMdxDependencies dependencies = new AppMdxDependencies((AppModule) ((BaseApplication) app).getComponent());
        MdxSessionComponent component = new MdxSessionComponent(app, dependencies, dependencies, null, dependencies);
        component.mediaRouteState = new MdxConfig();
        assertSame(ServerSelection.e, component.getServerSelection());
        // A second component on the same application reports the same remoteId as the shared one.
        assertEquals(mdx.remoteId, component.remoteId);
        Map params = component.buildClientInfo("r1").params;
        assertEquals("REMOTE_CONTROL", params.get("device"));
        assertEquals("r1", params.get("id"));
        assertEquals("ACME X1", params.get("name"));
        assertEquals("android-phone-" + AccessibilityAnnouncer.getAppVersion(app), params.get("app"));
        assertEquals("3", params.get("mdx-version"));
        // With no capabilities the key is left out; once added they are joined by commas in
        // insertion order.
        assertFalse(params.containsKey("capabilities"));
        component.mediaRouteState.getCapabilities().add("que");
        component.mediaRouteState.getCapabilities().add("mus");
        assertEquals("que,mus", component.buildClientInfo("r1").params.get("capabilities"));
    }

    private RouteProviderServiceBase.Connection bind() {
        service = Robolectric.buildService(YouTubeTvRouteProviderService.class).create().get();
        // Each call builds a new service, keeps it in service and binds with the media route
        // provider action.
        return (RouteProviderServiceBase.Connection) service.onBind(new Intent("android.media.MediaRouteProviderService"));
    }

    private List<MdxRoute> discover() {
        mdx.getRouteController().startDiscovery(MDX);
        await(() -> mdx.getRouteController().getRoutes().size() == 2);
        return mdx.getRouteController().getRoutes();
    }

    private static String screenState(String id) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("id", id);
        form.put("cmd", "getState");
        try {
            return ScreenServer.post(screenServer + "/screen", form);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) {
        // Up to 100 rounds of pause(50), so about 5 s of sleeping plus looper idling; the final
        // check turns a timeout into a failed assertion.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            pause(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void pause(int ms) {
        // Runs main-looper tasks due within the next second of Robolectric's clock, then really
        // sleeps so background threads can progress.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
