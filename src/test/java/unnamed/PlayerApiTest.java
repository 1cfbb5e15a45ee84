/*
 * Acts as a client app of the service under test. It binds the service through the shadow
 * application with the START intent and makes raw binder transactions by code and interface token.
 * The tests cover the service's binding and client registry, thumbnail loading across a playlist,
 * and the broker's package check before it hands out the player factory. They also cover a remote
 * player driven through the proxies, the embedded player's numbered calls and listeners, and the
 * ad and annotation overlay services. Recorder and ThumbnailClient receive the callbacks, and the
 * await helpers sleep and idle the main looper until an event arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;

import com.nortavo.onlinepetclub.api.service.YouTubeService;

import java.util.ArrayList;
import java.util.List;

import net.welvolix.youtube.PreferencesManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;

import stubs.VideoServer;

/** The test is the client app: it binds the service with the START action and talks through binders. */
@RunWith(RobolectricTestRunner.class)
public class PlayerApiTest {
    /**
     * This is the interface token that every call on the service binder must carry.
     */
    static final String SERVICE = "com.nortavo.onlinepetclub.player.internal.IYouTubeService";
    /**
     * This is the token for the thumbnail loader binder that service call 2 returns.
     */
    static final String LOADER = "com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService";
    /**
     * The stub video server is started once for the class, and its address is stored in
     * preferences before each test.
     */
    private static String server;
    private Application app;
    private ServiceController<YouTubeService> controller;
    private IBinder service;

    @BeforeClass
    public static void startServer() {
        server = VideoServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new PreferencesManager(app).setString("VideoServer", server);
        // The service binds only for this action with the app's package. The first test shows that
        // any other action gets a null binder.
        Intent start = new Intent("com.nortavo.onlinepetclub.api.service.START").setPackage(app.getPackageName());
        controller = Robolectric.buildService(YouTubeService.class, start).create();
        // Registers the binder returned by onBind, so the shadow hands it to the connection below.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
                new ComponentName(app, YouTubeService.class), controller.get().onBind(start));
        final IBinder[] bound = new IBinder[1];
        app.bindService(start, new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound[0] = binder;
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is posted to the main looper, so bound[0] is set only after
        // idling.
        idle();
        service = bound[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One call with the given token and arguments; the reply after readException, or the thrown exception. */
    static Parcel call(IBinder binder, String token, int code, RemoteInterface.Writer arguments) throws RemoteException {
        // Writes the token and then the arguments, transacts, and recycles the data. readException
        // rethrows an exception that the remote side wrote into the reply, such as
        // SecurityException for a wrong token. The caller reads the returned reply.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        if (arguments != null)
            arguments.write(data);
        binder.transact(code, data, reply, 0);
        data.recycle();
        reply.readException();
        return reply;
    }

    /** A client's thumbnail callbacks, recorded as "loaded id w next previous" or "failed id next previous". */
    static class ThumbnailClient extends ThumbnailLoaderClientStub {
        final List<String> events = new ArrayList<>();

        public IBinder asBinder() {
            return this;
        }

        public void onThumbnailLoaded(Bitmap bitmap, String id, boolean hasNext, boolean hasPrevious) {
            events.add("loaded " + id + " " + bitmap.getWidth() + " " + hasNext + " " + hasPrevious);
        }

        public void onThumbnailFailed(String id, boolean hasNext, boolean hasPrevious) {
            events.add("failed " + id + " " + hasNext + " " + hasPrevious);
        }
    }

    @Test
    public void bindsOnlyForStartAndReleasesClientsOnDestroy() throws Exception {
        // The reply to INTERFACE_TRANSACTION holds the service's descriptor string.
        Parcel reply = Parcel.obtain();
        service.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        assertEquals(SERVICE, reply.readString());
        assertNull(controller.get().onBind(new Intent("other")));
        // Service call 1 returns the broker binder.
        assertEquals("com.nortavo.onlinepetclub.player.internal.IServiceBroker",
                call(service, SERVICE, 1, null).readStrongBinder().getInterfaceDescriptor());
        // Service call 2 registers a thumbnail client. Destroying the service must then empty the
        // registry.
        call(service, SERVICE, 2, data -> data.writeStrongBinder(new ThumbnailClient()));
        assertEquals(1, YouTubeService.getRegistry(controller.get()).clients.size());
        controller.destroy();
        assertTrue(YouTubeService.getRegistry(controller.get()).clients.isEmpty());
    }

    @Test(expected = SecurityException.class)
    public void refusesAWrongInterfaceToken() throws Exception {
        // Sending the loader's token to the service binder must raise SecurityException, which
        // readException in call rethrows.
        call(service, LOADER, 1, null);
    }

    /**
     * Waits up to about four seconds for the given number of events, idling so that posted
     * callbacks can run.
     */
    private static void await(List<String> events, int count) throws InterruptedException {
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void loadsThumbnailsAndStepsThroughAPlaylist() throws Exception {
        ThumbnailClient client = new ThumbnailClient();
        // Service call 2 returns a loader bound to this client.
        IBinder loader = call(service, SERVICE, 2, data -> data.writeStrongBinder(client)).readStrongBinder();
        // Loader call 1 loads a single video, so the event reports neither a next nor a previous
        // video.
        call(loader, LOADER, 1, data -> data.writeString("video000001"));
        await(client.events, 1);
        // Loader call 2 takes a comma-separated playlist and a start index. The first video loads
        // with a next video and no previous one.
        call(loader, LOADER, 2, data -> {
            data.writeString("video000002,nosuchvideo");
            data.writeInt(0);
        });
        await(client.events, 2);
        // Loader call 3 steps to the next video. "nosuchvideo" fails, with a previous video and no
        // next one.
        call(loader, LOADER, 3, null);
        await(client.events, 3);
        call(service, SERVICE, 3, data -> data.writeInt(0)); // disabled: a loader fails
        // Loader call 4 steps back to video000002, which now fails. Its event is already recorded
        // without waiting.
        call(loader, LOADER, 4, null);
        assertEquals(List.of("loaded video000001 320 false false", "loaded video000002 320 true false",
                "failed nosuchvideo false true", "failed video000002 true false"), client.events);
        // Loader call 6 releases the loader, which removes its client from the registry.
        call(loader, LOADER, 6, null);
        assertTrue(YouTubeService.getRegistry(controller.get()).clients.isEmpty());
    }

    static final String EMBEDDED = "com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer";
    /**
     * This is the calling UID the broker sees. The package manager maps it to com.example.client
     * alone.
     */
    static final int CLIENT_UID = 10123;

    /**
     * A client binder of the given interface that records each call as its code, or as the string
     * it carries; it keeps the binder that the callbacks or an overlay's setService hand it.
     */
    static class Recorder extends Binder {
        final String descriptor;
        final List<String> events = new ArrayList<>();
        IBinder binder;

        Recorder(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the caller wrote a different token.
            data.enforceInterface(descriptor);
            // A connection callback carries a status string and a binder, and the binder is null
            // when the connection is refused.
            if (descriptor.endsWith("IConnectionCallbacks")) {
                events.add(data.readString());
                binder = data.readStrongBinder();
            } else if (descriptor.endsWith("OverlayClient")) { // setService
                binder = data.readStrongBinder();
            } else if (descriptor.endsWith("IApiPlayerClient") && code == 9 || descriptor.endsWith("IPlayerStateChangeListener") && code == 6) {
                events.add(data.readString());
            } else {
                events.add(String.valueOf(code));
            }
            // Writes no exception, so the caller's readException returns normally.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Waits up to about six seconds, then fails with the full event list in the message.
     */
    static void await(List<String> events, String event) throws InterruptedException {
        for (int i = 0; i < 300 && !events.contains(event); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(event + " in " + events, events.contains(event));
    }

    /** Connects to the broker as the claimed package, from the client's UID; returns the callbacks. */
    private Recorder connect(String claimed) throws RemoteException {
        // Makes the following calls appear to come from CLIENT_UID, which belongs to
        // com.example.client.
        ShadowBinder.setCallingUid(CLIENT_UID);
        shadowOf(app.getPackageManager()).setPackagesForUid(CLIENT_UID, "com.example.client");
        IBinder broker = call(service, SERVICE, 1, null).readStrongBinder();
        Recorder callbacks = new Recorder("com.nortavo.onlinepetclub.player.internal.IConnectionCallbacks");
        // Broker call 1 takes the callbacks, the int 1200, the claimed package, a key, a version
        // string and a final int.
        call(broker, "com.nortavo.onlinepetclub.player.internal.IServiceBroker", 1, data -> {
            data.writeStrongBinder(callbacks);
            data.writeInt(1200);
            data.writeString(claimed);
            data.writeString("key");
            data.writeString("1.0");
            data.writeInt(0);
        });
        return callbacks;
    }

    @Test
    public void brokerHandsTheFactoryOnlyToTheClaimedPackage() throws Exception {
        // The claimed package does not own the calling UID, so the callbacks receive
        // CALLER_NOT_ALLOWED and no binder.
        Recorder refused = connect("com.other.app");
        assertEquals(List.of("CALLER_NOT_ALLOWED"), refused.events);
        assertNull(refused.binder);
        Recorder accepted = connect("com.example.client");
        assertEquals(List.of("SUCCESS"), accepted.events);
        assertEquals("com.google.android.apps.nortavo.api.service.jar.IApiPlayerFactoryService",
                accepted.binder.getInterfaceDescriptor());
        // Once the service is disabled, even the owning package gets SERVICE_DISABLED.
        call(service, SERVICE, 3, data -> data.writeInt(0));
        assertEquals(List.of("SERVICE_DISABLED"), connect("com.example.client").events);
    }

    /** The client's player UI, which receives the player UI service (the embedded player). */
    static class PlayerUi extends PlayerUiClientStub {
        /**
         * setListener stores the listener's binder here, and setActive stores the flag the player
         * sends.
         */
        IBinder service;
        boolean active;

        public void setListener(OverlayListener listener) {
            service = listener.asBinder();
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    private ApiPlayer create(Recorder client, PlayerUi playerUi) throws RemoteException {
        // Connects as the owning package and asks the factory for a player with the given client
        // and player UI, passing null in the other slots. The result is then wrapped in a proxy
        // over its binder.
        IBinder factory = connect("com.example.client").binder;
        ApiPlayer player = new ApiPlayerFactoryServiceProxy(factory).create(client != null ? new ApiPlayerClientProxy(client) : null,
                playerUi, null, null, null, null, null, null, null, null, null, null, true);
        return new ApiPlayerProxy(player.asBinder());
    }

    @Test
    public void remotePlayerPlaysAVideoAndTellsTheClient() throws Exception {
        Recorder client = new Recorder("com.google.android.apps.nortavo.api.jar.client.IApiPlayerClient");
        PlayerUi playerUi = new PlayerUi();
        ApiPlayer player = create(client, playerUi);
        // The player UI receives the embedded player's binder.
        assertEquals(EMBEDDED, playerUi.service.getInterfaceDescriptor());
        player.loadVideo("video000001", 0);
        await(client.events, "PLAYING");
        assertTrue(client.events.contains("5")); // init
        assertTrue(player.isReady());
        player.setInteractive(true);
        // setInteractive(true) reaches the player UI as setActive(true).
        assertTrue(playerUi.active);
        player.pause();
        await(client.events, "PAUSED");
        // The saved state holds the paused video. After an unknown id produces ERROR, restoreState
        // brings back the paused state and readiness.
        byte[] state = player.saveState();
        player.loadVideo("nosuchvideo", 0);
        await(client.events, "ERROR");
        client.events.clear();
        assertTrue(player.restoreState(state));
        await(client.events, "PAUSED");
        assertTrue(player.isReady());
    }

    /**
     * Reads one int from the reply, then recycles it.
     */
    private static int readInt(Parcel reply) {
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Test
    public void embeddedPlayerAnswersItsCallsAndTellsItsListeners() throws Exception {
        PlayerUi playerUi = new PlayerUi();
        // There is no player client here, so the embedded binder handed to the UI is called
        // directly.
        create(null, playerUi);
        IBinder embedded = playerUi.service;
        String internal = "com.nortavo.onlinepetclub.player.internal.";
        Recorder states = new Recorder(internal + "IPlayerStateChangeListener");
        Recorder playback = new Recorder(internal + "IPlaybackEventListener");
        Recorder fullscreen = new Recorder(internal + "IOnFullscreenListener");
        // Calls 28, 29 and 26 register the state, playback and fullscreen listeners.
        call(embedded, EMBEDDED, 28, data -> data.writeStrongBinder(states));
        call(embedded, EMBEDDED, 29, data -> data.writeStrongBinder(playback));
        call(embedded, EMBEDDED, 26, data -> data.writeStrongBinder(fullscreen));
        // Call 2 loads the video starting at 30000 ms.
        call(embedded, EMBEDDED, 2, data -> {
            data.writeString("video000001");
            data.writeInt(30000);
        });
        await(states.events, "video000001"); // onVideoLoaded
        await(playback.events, "1"); // onPlay
        assertEquals(1, readInt(call(embedded, EMBEDDED, 10, null))); // isPlaying
        assertEquals(120000, readInt(call(embedded, EMBEDDED, 16, null))); // getDuration
        call(embedded, EMBEDDED, 9, null); // pause
        assertEquals(1, readInt(call(embedded, EMBEDDED, 11, null))); // isPaused
        // Call 18 sets the volume to 40.
        call(embedded, EMBEDDED, 18, data -> data.writeInt(40));
        assertEquals(40, readInt(call(embedded, EMBEDDED, 21, null))); // getVolume
        // Call 41 takes a key code, the int 1 as the non-null marker for the parcelable, and the
        // KeyEvent. A reply of 1 means the key was handled.
        Parcel down = call(embedded, EMBEDDED, 41, data -> {
            data.writeInt(KeyEvent.KEYCODE_DPAD_RIGHT);
            data.writeInt(1);
            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT).writeToParcel(data, 0);
        });
        assertEquals(1, readInt(down));
        // After the right-arrow key the position reads 40000, which is 10 s past the 30000 start.
        assertEquals(40000, readInt(call(embedded, EMBEDDED, 15, null))); // getCurrentTime
        // Entering fullscreen sends call 1 to the fullscreen listener.
        call(embedded, EMBEDDED, 33, null); // enterFullscreen
        assertEquals(List.of("1"), fullscreen.events);
        assertEquals(1, readInt(call(embedded, EMBEDDED, 12, null))); // isFullscreen
        // Call 39 returns a non-null marker followed by a Bundle holding the video id and the
        // position.
        Parcel state = call(embedded, EMBEDDED, 39, null);
        assertEquals(1, state.readInt());
        Bundle saved = Bundle.CREATOR.createFromParcel(state);
        assertEquals("video000001", saved.getString("video_id"));
        assertEquals(40000, saved.getInt("position"));
        // Call 43 returns a wrapped view whose first child is the video renderer.
        IBinder view = call(embedded, EMBEDDED, 43, null).readStrongBinder();
        View player = ((ViewWrapper) ObjectWrapperStub.asInterface(view)).view;
        assertTrue(((android.view.ViewGroup) player).getChildAt(0) instanceof VideoRenderer);
    }

    @Test
    public void overlayServicesDriveThePlayersOverlays() throws Exception {
        String client = "com.google.android.apps.nortavo.api.jar.client.";
        String jar = "com.google.android.apps.nortavo.api.service.jar.";
        // Each overlay client's setService hands it the overlay binder. In this process that
        // binder is the overlay object itself.
        Recorder ad = new Recorder(client + "IAdOverlayClient");
        Recorder annotations = new Recorder(client + "IAnnotationOverlayClient");
        ApiPlayerFactoryServiceProxy factory = new ApiPlayerFactoryServiceProxy(connect("com.example.client").binder);
        factory.create(null, null, null, null, null, new AdOverlayClientProxy(ad), null,
                new AnnotationOverlayClientProxy(annotations), null, null, null, null, true);
        // The binder is local, so it can be cast to reach the overlay's view.
        AdOverlay adOverlay = (AdOverlay) ad.binder;
        call(ad.binder, jar + "IAdOverlayService", 1, null); // show
        // Ad call 3 takes a width and a height, and the view's height becomes 50.
        call(ad.binder, jar + "IAdOverlayService", 3, data -> {
            data.writeInt(320);
            data.writeInt(50);
        });
        assertEquals(View.VISIBLE, adOverlay.view.getVisibility());
        assertEquals(50, adOverlay.view.getLayoutParams().height);
        // Destroying the ad overlay detaches its view.
        call(ad.binder, jar + "IAdOverlayService", 4, null); // destroy
        assertNull(adOverlay.view.getParent());
        AnnotationOverlay annotationOverlay = (AnnotationOverlay) annotations.binder;
        String service = jar + "IAnnotationOverlayService";
        call(annotations.binder, service, 2, null); // show
        // For the annotation overlay, pause hides the view, resume shows it, setVisible(false)
        // hides it, and detachService removes it from its parent.
        call(annotations.binder, service, 5, null); // pause
        assertEquals(View.GONE, annotationOverlay.view.getVisibility());
        call(annotations.binder, service, 6, null); // resume
        assertEquals(View.VISIBLE, annotationOverlay.view.getVisibility());
        call(annotations.binder, service, 3, data -> data.writeInt(0)); // setVisible(false)
        assertEquals(View.GONE, annotationOverlay.view.getVisibility());
        call(annotations.binder, service, 1, null); // detachService
        assertNull(annotationOverlay.view.getParent());
    }
}
