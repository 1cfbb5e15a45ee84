/*
 * Robolectric tests of the application's startup: the version check that runs on first start and
 * again on a later initialize call, one-time creation in LazyValue under two threads, and delivery
 * by the application's event bus to a private annotated method. The upgrade tests plant values in
 * preferences and call initialize a second time, comparing the stored version with "0.8".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BaseApplication app() {
        // Robolectric creates a fresh application for each test and runs its startup before the
        // test body, so every test begins after one initialize.
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunStoresVersionAndBuildsTheAppModule() {
        BaseApplication app = app();
        assertTrue(app.getComponent() instanceof AppModule);
        assertTrue(app.upgraded);
        assertEquals("0.8", app.getComponentHolder().getPreferences().getString("version", null));
        assertSame(app.getComponent().getEnvironment(), ((AppModule) app.getComponent()).getNortaVoEnvironment());
    }

    @Test
    public void newVersionDropsTheDeviceIdentity() {
        BaseApplication app = app();
        SharedPreferences prefs = app.getComponentHolder().getPreferences();
        prefs.edit().putString("version", "0.7").putString("device_id", "x").putString("device_key", "k").commit();
        // The stored "0.7" differs from "0.8", so this second run counts as an upgrade, rewrites
        // the version and removes both identity keys.
        app.initialize();
        assertTrue(app.upgraded);
        assertEquals("0.8", prefs.getString("version", null));
        assertNull(prefs.getString("device_id", null));
        assertNull(prefs.getString("device_key", null));
    }

    @Test
    public void sameVersionKeepsTheDeviceIdentity() {
        BaseApplication app = app();
        SharedPreferences prefs = app.getComponentHolder().getPreferences();
        // The version is already "0.8" from startup, so only the device id is added here.
        prefs.edit().putString("device_id", "x").commit();
        app.initialize();
        assertFalse(app.upgraded);
        assertEquals("x", prefs.getString("device_id", null));
    }

    @Test
    public void lazyValueIsCreatedOnceAcrossThreads() throws Exception {
        AtomicInteger created = new AtomicInteger();
        // Lets the main thread wait until the first thread is inside create, so its own get
        // overlaps a creation still in progress.
        CountDownLatch inside = new CountDownLatch(1);
        LazyValue value = new LazyValue() {
            @Override
            public Object create() {
                created.incrementAndGet();
                inside.countDown();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return new Object();
            }
        };
        Object[] seen = new Object[2];
        Thread first = new Thread(() -> seen[0] = value.get());
        first.start();
        inside.await();
        seen[1] = value.get();
        first.join();
        assertEquals(1, created.get());
        assertSame(seen[0], seen[1]);
    }

    static class Handler {
        String got;

        @EventSubscriber
        private void handle(String event) {
            got = event;
        }
    }

    @Test
    public void busCallsPrivateHandlersUntilUnregistered() {
        EventBus bus = app().getComponentHolder().getEventBus();
        Handler handler = new Handler();
        bus.register(handler);
        bus.post("ping");
        // No subscriber method takes an Integer, so got stays "ping".
        bus.post(1);
        assertEquals("ping", handler.got);
        bus.unregister(handler);
        bus.post("later");
        assertEquals("ping", handler.got);
    }
}
