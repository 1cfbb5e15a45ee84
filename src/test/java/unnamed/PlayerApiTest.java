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
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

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

import stubs.VideoServer;

/** The test is the client app: it binds the service with the START action and talks through binders. */
@RunWith(RobolectricTestRunner.class)
public class PlayerApiTest {
    static final String SERVICE = "com.nortavo.onlinepetclub.player.internal.IYouTubeService";
    static final String LOADER = "com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService";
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
        Intent start = new Intent("com.nortavo.onlinepetclub.api.service.START").setPackage(app.getPackageName());
        controller = Robolectric.buildService(YouTubeService.class, start).create();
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
        idle();
        service = bound[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One call with the given token and arguments; the reply after readException, or the thrown exception. */
    static Parcel call(IBinder binder, String token, int code, RemoteInterface.Writer arguments) throws RemoteException {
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
        Parcel reply = Parcel.obtain();
        service.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        assertEquals(SERVICE, reply.readString());
        assertNull(controller.get().onBind(new Intent("other")));
        assertEquals("com.nortavo.onlinepetclub.player.internal.IServiceBroker",
                call(service, SERVICE, 1, null).readStrongBinder().getInterfaceDescriptor());
        call(service, SERVICE, 2, data -> data.writeStrongBinder(new ThumbnailClient()));
        assertEquals(1, YouTubeService.getRegistry(controller.get()).clients.size());
        controller.destroy();
        assertTrue(YouTubeService.getRegistry(controller.get()).clients.isEmpty());
    }

    @Test(expected = SecurityException.class)
    public void refusesAWrongInterfaceToken() throws Exception {
        call(service, LOADER, 1, null);
    }

    private static void await(List<String> events, int count) throws InterruptedException {
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void loadsThumbnailsAndStepsThroughAPlaylist() throws Exception {
        ThumbnailClient client = new ThumbnailClient();
        IBinder loader = call(service, SERVICE, 2, data -> data.writeStrongBinder(client)).readStrongBinder();
        call(loader, LOADER, 1, data -> data.writeString("video000001"));
        await(client.events, 1);
        call(loader, LOADER, 2, data -> {
            data.writeString("video000002,nosuchvideo");
            data.writeInt(0);
        });
        await(client.events, 2);
        call(loader, LOADER, 3, null);
        await(client.events, 3);
        assertEquals(List.of("loaded video000001 320 false false", "loaded video000002 320 true false",
                "failed nosuchvideo false true"), client.events);
        call(loader, LOADER, 6, null);
        assertTrue(YouTubeService.getRegistry(controller.get()).clients.isEmpty());
    }
}
