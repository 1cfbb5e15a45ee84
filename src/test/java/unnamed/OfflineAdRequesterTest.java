/*
 * Drives OfflineAdRequester against the application component's real stores and a FakeClock that
 * the tests move by hand. Ads are stored in the guest store or in a signed-in user's store, each
 * with a completed asset and tracking pings. Requests are then allowed or carry block reasons from
 * the frequency cap, the user-inactivity limits, the asset's use cap, expiry or download state.
 * Online requests go to an AdServer through OfflineStore's executor and are bounded by the
 * config's timeout. Requests must come from the main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineAdRequesterTest {

    /**
     * Wall time drives the caps and expiry, and elapsed time drives the inactivity checks. Tests
     * set both fields directly.
     */
    private static class FakeClock implements Clock {
        long wall = 1_000_000;
        long elapsed = 5_000;

        @Override
        public long currentTimeMillis() {
            return wall;
        }

        @Override
        public long getElapsedMs() {
            return elapsed;
        }
    }

    private final FakeClock clock = new FakeClock();
    private ApplicationComponent component;
    private ActivityTracker tracker;
    private OfflineAdRequester requester;

    @Before
    public void setUp() {
        component = ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent();
        // The tracker shares the fake clock with the store and the requester. In the config below,
        // the final 2 is the frequency cap given to an ad that lacks one, as the default-frequency
        // test shows.
        tracker = new ActivityTracker(clock);
        // Frequency cap 300 s, timeout 5 s, active users may idle 600 s, inactive ones 60 s.
        requester = new OfflineAdRequester(
                new OfflineStore(new AdServer(), clock, Executors.newSingleThreadExecutor()),
                component.getIdentityStore(), component.getOfflineManager(),
                new AdProvider(component.getNetworkStatus(), tracker), clock,
                new OfflineAdConfig(300, 5, 600, 60, 2));
    }

    /**
     * This is the store that the requester reads while nobody is signed in.
     */
    private OfflineAdStore guestStore() {
        return component.getOfflineManager().getAdStoreProvider().getGuestStore();
    }

    /**
     * Builds an item for a slot against the one test video. The offline flag says whether the item
     * should be served from a local store.
     */
    private static AdItem item(String slot, boolean offline) {
        AdItemBuilder builder = new AdItemBuilder();
        builder.adSlotId = slot;
        builder.contentId = "video000001";
        builder.offline = offline;
        return builder.build();
    }

    /** Stores an ad with a downloaded asset in the store and returns the offline item for it. */
    private static AdItem storeAd(OfflineAdStore store, String slot, AdInstanceBuilder ad) {
        // Ids are derived from the slot, so "slot1" gives "campaign-slot1" and "asset-slot1". The
        // tests record plays and asset uses under these ids.
        ad.campaignId = "campaign-" + slot;
        ad.storedOffline = true;
        ad.assetId = "asset-" + slot;
        ad.resolvedAsset = "/offline/ads/" + slot + ".mp4";
        // This is 14 s before the clock's starting wall time of 1_000_000.
        ad.createdAtMs = 986_000;
        ad.contentId = "video000001";
        store.storeAd(slot, "video000001", ad.build());
        // The asset is stored as complete with one start URL and one end URL. A request returns
        // the two joined in that order as trackingUrls.
        store.storeAsset(ad.assetId, AssetStatus.COMPLETE, new TrackingState(
                new TrackingPings(Arrays.asList("http://127.0.0.1/start")),
                new TrackingPings(Arrays.asList("http://127.0.0.1/end"))));
        return item(slot, true);
    }

    private AdInstance request(AdItem item) {
        // Every request uses an empty cached token and no metadata.
        return requester.requestAd(item, "", new RequestContext(), Collections.emptyMap());
    }

    @Test
    public void offlineBreaksAndAdsComeFromTheSignedInUsersStoreOrTheGuestStore() {
        // Stores a two-item break whose items are not marked offline. Only slot1 later gets an ad.
        guestStore().storeAdBreak("break1", new AdBreakBuilder().addItem(item("slot1", false)).addItem(item("slot2", false)).build());
        AdItem guestAd = storeAd(guestStore(), "slot1", new AdInstanceBuilder());

        // Fetching the break as offline returns both items marked offline.
        AdBreak adBreak = requester.fetchAdBreak(new AdBreakRequest("break1", true), "");
        assertEquals(2, adBreak.items.size());
        for (AdItem item : adBreak.items) {
            assertTrue(item.offline);
        }
        // The overload without the token gives the same marking.
        assertTrue(requester.fetchAdBreak(new AdBreakRequest("break1", true)).items.get(1).offline);
        AdInstance ad = request(adBreak.items.get(0));
        assertTrue(ad.requestable && ad.prepared && ad.preparedOffline);
        // The content id comes back empty and the asset id null, although both were set when
        // storing. resolvedAsset keeps the stored path.
        assertEquals("", ad.contentId);
        assertNull(ad.assetId);
        assertEquals("/offline/ads/slot1.mp4", ad.resolvedAsset);
        // storedAtMs takes the clock's elapsed 5_000, not the stored createdAtMs.
        assertEquals(5_000, ad.storedAtMs);
        assertEquals(Arrays.asList("http://127.0.0.1/start", "http://127.0.0.1/end"), ad.trackingUrls);
        // Records a guest play of campaign-slot1, which is counted at the end of the test.
        requester.recordAdPlayed(ad.toBuilder().build());
        // Online breaks go to the ad server, which has none.
        assertNull(requester.fetchAdBreak(new AdBreakRequest("break1", false), ""));
        // hasAdBreak is false for the online break but true for any offline request, even for the
        // unknown break "other".
        assertFalse(requester.hasAdBreak(new AdBreakRequest("break1", false)));
        assertTrue(requester.hasAdBreak(new AdBreakRequest("other", true)));

        // After sign-in the requester reads that user's store, which has no break and no ad yet.
        // Both lookups below therefore return null, and so does the guest's ad.
        new SignInService(component.componentHolder.getPreferences()).signIn("alice", Collections.emptySet());
        assertNull(requester.fetchAdBreak(new AdBreakRequest("break1", true), ""));
        assertNull(request(guestAd));
        // Moves wall time 300 s on, the frequency-cap length in the config.
        clock.wall += 300_000;
        OfflineAdStore aliceStore = component.getOfflineManager().getAdStoreProvider().getUserStore("alice");
        AdInstance aliceAd = request(storeAd(aliceStore, "slot1", new AdInstanceBuilder()));
        requester.recordAdPlayed(aliceAd.toBuilder().build());
        // Each store keeps its own play count: one in the user's store, while the guest's earlier
        // play remains in the guest store.
        assertEquals(1, aliceStore.getSlotPlayCount("campaign-slot1", 0));
        assertEquals(1, guestStore().getSlotPlayCount("campaign-slot1", 0));
    }

    @Test
    public void frequencyCapBlocksEveryOfflineAdUntilItEnds() {
        AdItem item = storeAd(guestStore(), "slot1", new AdInstanceBuilder());
        // The play lands at wall 1_000_000. At 1_200_000 the 300 s cap still blocks, with only the
        // cap reason and no resolved asset. At 1_300_000, exactly 300 s later, the ad is allowed
        // again.
        requester.recordAdPlayed(request(item));
        clock.wall = 1_200_000;
        AdInstance blocked = request(item);
        assertFalse(blocked.requestable);
        assertEquals(Arrays.asList(BlockReason.REASON_CLIENT_OFFLINE_INSTREAM_FREQUENCY_CAP), blocked.blockReasons);
        assertNull(blocked.resolvedAsset);
        clock.wall = 1_300_000;
        assertTrue(request(item).requestable);
    }

    @Test
    public void inactivityLimitDependsOnWhetherTheAdIsForActiveUsers() {
        AdInstanceBuilder forActive = new AdInstanceBuilder();
        forActive.activeUser = true;
        AdItem activeItem = storeAd(guestStore(), "slot1", forActive);
        AdItem inactiveItem = storeAd(guestStore(), "slot2", new AdInstanceBuilder());
        // Idle time unknown: no check.
        clock.elapsed = 1_000_000;
        // After the interaction at elapsed 1_000_000, 120 s of idling exceeds the 60 s limit for
        // ads not marked for active users. It stays under the 600 s limit for active ones. Another
        // 600 s, 720 s in all, exceeds that limit as well.
        assertTrue(request(inactiveItem).requestable);
        tracker.onUserInteraction();
        clock.elapsed += 120_000;
        assertTrue(request(activeItem).requestable);
        assertEquals(Arrays.asList(BlockReason.REASON_CLIENT_OFFLINE_INACTIVE_USER), request(inactiveItem).blockReasons);
        clock.elapsed += 600_000;
        assertEquals(Arrays.asList(BlockReason.REASON_CLIENT_OFFLINE_INACTIVE_USER), request(activeItem).blockReasons);
    }

    @Test
    public void assetCapExpiryAndDownloadStateBlockTheAd() {
        AdInstanceBuilder capped = new AdInstanceBuilder();
        capped.frequencyCap = 2;
        AdItem item = storeAd(guestStore(), "slot1", capped);
        // A campaign play does not count toward the asset's cap of 2. Two recorded uses of the
        // asset reach it.
        guestStore().recordPlay("campaign-slot1", 0);
        assertTrue(request(item).requestable);
        guestStore().recordAssetUse("asset-slot1");
        guestStore().recordAssetUse("asset-slot1");
        assertEquals(Arrays.asList(BlockReason.REASON_CLIENT_OFFLINE_AD_ASSET_FREQUENCY_CAP), request(item).blockReasons);

        AdInstanceBuilder expiring = new AdInstanceBuilder();
        expiring.expiresAtMs = 1_000_001;
        AdItem expiringItem = storeAd(guestStore(), "slot2", expiring);
        assertTrue(request(expiringItem).requestable);
        // Expiry is 1_000_001, and a wall time equal to it already counts as expired.
        clock.wall = 1_000_001;
        assertEquals(Arrays.asList(BlockReason.REASON_CLIENT_OFFLINE_AD_ASSET_EXPIRED), request(expiringItem).blockReasons);

        AdItem pending = storeAd(guestStore(), "slot3", new AdInstanceBuilder());
        // Overwrites the asset as pending with no tracking, which blocks the ad with the not-ready
        // reason.
        guestStore().storeAsset("asset-slot3", AssetStatus.PENDING, null);
        assertEquals(Arrays.asList(BlockReason.REASON_CLIENT_OFFLINE_AD_ASSET_NOT_READY), request(pending).blockReasons);
    }

    @Test
    public void disconnectedOnlineRequestsGetNothingAndOfflineAdsStillPlay() throws Exception {
        AdItem offline = storeAd(guestStore(), "slot1", new AdInstanceBuilder());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, an online item gets null, while a stored offline ad still
        // passes.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(request(item("slot2", false)));
        assertTrue(request(offline).requestable);
        // Ads are requested on the main thread only.
        FutureTask<AdInstance> elsewhere = new FutureTask<>(() -> request(offline));
        new Thread(elsewhere).start();
        try {
            elsewhere.get();
            throw new AssertionError("requested off the main thread");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void missingFrequencyCapIsTakenAlongTheChainOrFromTheDefault() {
        AdInstanceBuilder last = new AdInstanceBuilder();
        last.frequencyCap = 3;
        AdInstanceBuilder middle = new AdInstanceBuilder();
        middle.next = last.build();
        AdInstanceBuilder first = new AdInstanceBuilder();
        first.next = middle.build();
        // The first two ads have no cap, so the 3 is taken from the last ad along the next chain.
        // An ad with no chain gets the config default of 2.
        assertEquals(3, requester.applyDefaultFrequency(first.build()).frequencyCap);
        assertEquals(2, requester.applyDefaultFrequency(new AdInstanceBuilder().build()).frequencyCap);
    }

    @Test
    public void onlineAdRequestWaitsAtMostTheRequestTimeout() {
        CountDownLatch answer = new CountDownLatch(1);
        // An ad server that answers only once released.
        AdRequester server = new AdServer() {
            @Override
            public AdInstance requestAd(AdItem adItem, String cachedToken, RequestContext context, Map metadata) {
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    return null;
                }
                return new AdInstanceBuilder().build();
            }
        };
        // Rebuilds the requester around the blocking server with a 1 s request timeout and an
        // AdProvider that has no activity tracker.
        requester = new OfflineAdRequester(new OfflineStore(server, clock, Executors.newCachedThreadPool()),
                component.getIdentityStore(), component.getOfflineManager(),
                new AdProvider(component.getNetworkStatus(), null), clock, new OfflineAdConfig(300, 1, 600, 60, 2));
        long start = System.nanoTime();
        // The server waits on the latch, so the request gives up and returns null. The elapsed
        // time proves it waited at least the full second.
        assertNull(requester.requestOfflineAd(item("slot1", false), new RequestContext()));
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
        // Once the latch is released the server answers at once, and the returned ad has its
        // missing cap filled with the default 2.
        answer.countDown();
        assertEquals(2, requester.requestOfflineAd(item("slot1", false), new RequestContext()).frequencyCap);
    }
}
