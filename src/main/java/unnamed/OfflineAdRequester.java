/*
 * Serves ad breaks and ads, using locally stored offline ads where a request or item is marked
 * offline and otherwise the given OfflineStore. Offline ad breaks are copied with every item
 * flagged offline, so requestAd later reads those items from the per-user or guest offline store.
 * An offline ad is prepared by clearing its online identifiers, checking block reasons (frequency
 * caps, user inactivity, expiry, asset readiness) and attaching its stored tracking pings. Fetch
 * and request paths assert the main thread; config durations are converted from seconds to
 * milliseconds once here.
 */
package unnamed;

import static unnamed.Checks.assertMainThread;
import static unnamed.Checks.checkNotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OfflineAdRequester implements AdRequester {
	final SignInState userInfo;
	final OfflineManager offlineManager;
	final Clock clock;
	final AdProvider adProvider;
	final OfflineStore offlineStore;
	final long requestTimeoutMs;
	final long adFrequencyCapMs;
	final int defaultAdPosition;
	final long activeUserInactivityMs;
	final long inactiveUserInactivityMs;

	public OfflineAdRequester(OfflineStore offlineStore,
			SignInState userInfo,
			OfflineManager offlineManager,
			AdProvider adProvider,
			Clock clock,
			OfflineAdConfig config) {
		this.offlineStore = checkNotNull(offlineStore);
		this.adProvider = checkNotNull(adProvider);
		this.userInfo = checkNotNull(userInfo);
		this.offlineManager = checkNotNull(offlineManager);
		this.clock = checkNotNull(clock);

		checkNotNull(config);
		// Multiplying by 1000L makes the product a long; for example 300 seconds becomes 300000
		// ms.
		this.adFrequencyCapMs = config.getFrequencyCapSec() * 1000L;
		this.defaultAdPosition = config.getDefaultAdPosition();
		this.requestTimeoutMs = config.getRequestTimeoutSec() * 1000L;
		this.activeUserInactivityMs = config.getActiveUserInactivitySec() * 1000L;
		this.inactiveUserInactivityMs = config.getInactiveUserInactivitySec() * 1000L;
	}

	OfflineAdStore getOfflineAdStore() {
		OfflineAdStoreProvider provider = offlineManager.getAdStoreProvider();
		// Signed-out users share the guest store; signed-in users each get a store keyed by user
		// id.
		if (!userInfo.isSignedIn()) {
			return provider.getGuestStore();
		} else {
			return provider.getUserStore(userInfo.getUserId());
		}
	}

	// AdRequester implementation

	@Override
	public AdBreak fetchAdBreak(AdBreakRequest request, String cachedToken) {
		assertMainThread();
		if (request.isOfflineOnly()) {
			AdBreak offlineAdBreak = getOfflineAdStore().findAdBreak(
					AdBreakRequest.keyOf(request.adBreakId));
			if (offlineAdBreak == null) {
				return null;
			}
			AdBreakBuilder builder = new AdBreakBuilder();
			for (AdItem item : offlineAdBreak.items) {
				AdItemBuilder itemBuilder = item.toBuilder();
				// Flagging each copied item offline is what routes it to the offline store in
				// requestAd.
				itemBuilder.offline = true;
				builder.addItem(itemBuilder.build());
			}
			return builder.build();
		} else {
			return offlineStore.fetchAdBreak(request, cachedToken);
		}
	}

	@Override
	public boolean hasAdBreak(AdBreakRequest request) {
		checkNotNull(request);
		// Offline-only requests are reported available without any lookup.
		return request.isOfflineOnly() || offlineStore.hasAdBreak(request);
	}

	public AdBreak fetchAdBreak(AdBreakRequest request) {
		// Passes an empty cached token.
		return fetchAdBreak(request, "");
	}
	
	@Override
	public AdInstance requestAd(AdItem adItem, String cachedToken, RequestContext context,
			Map metadata) {
		assertMainThread();
		OfflineAdStore store = getOfflineAdStore();
		NetworkStatus status = adProvider.networkStatus;
		// Offline items are served even without a connection; online items need one, else null is
		// returned.
		if (adItem.offline) {
			AdInstance adInstance = store.getOfflineAd(adItem.adSlotId,
					adItem.contentId);
			return prepareOfflineAd(adInstance, store);
		} else if (!status.isConnected()) {
			return null;
		} else {
			return offlineStore.requestAd(adItem, cachedToken, context, metadata);
		}
	}

	public AdInstance requestOfflineAd(AdItem adItem, RequestContext requestContext) {
		assertMainThread();
		AdInstance adInstance = offlineStore.requestAdWithTimeout(adItem, "", requestTimeoutMs,
				requestContext, Collections.<String, String>emptyMap());
		// An ad with no assigned frequency gets one from its next chain or the configured default.
		if (adInstance != null && !adInstance.hasAssignedFrequency()) {
			adInstance = applyDefaultFrequency(adInstance);
		}
		return adInstance;
	}

	AdInstance withOfflineReasons(AdInstance adInstance) {
		List<BlockReason> reasons = getBlockReasons(adInstance);
		// With any reason, the ad is replaced by a non-requestable instance holding only campaign,
		// slot, the reasons and extra reasons gathered from the whole next chain.
		if (!reasons.isEmpty()) {
			List<BlockReason> extraReasons = new ArrayList<BlockReason>();
			for (AdInstance ad = adInstance; ad != null; ad = ad.next) {
				extraReasons.addAll(ad.extraReasons);
			}
			AdInstanceBuilder builder = new AdInstanceBuilder();
			builder.campaignId = adInstance.campaignId;
			builder.slotIndex = adInstance.slotIndex;
			builder.blockReasons = reasons;
			builder.extraReasons = extraReasons;
			builder.requestable = false;
			return builder.build();
		}
		return adInstance;
	}

	List<BlockReason> getBlockReasons(AdInstance adInstance) {
		OfflineAdStore store = getOfflineAdStore();
		List<BlockReason> reasons = new ArrayList<BlockReason>();
		// Example: a last ad at 1000000 ms and a 300000 ms cap block offline ads until the wall
		// clock passes 1300000 ms; a zero last-played time or zero cap skips the check.
		if (offlineStore.adHistory.getLastAdPlayedMs() > 0L && adFrequencyCapMs > 0L
				&& offlineStore.adHistory.getLastAdPlayedMs() + adFrequencyCapMs > clock.getWallClockMs()) {
			reasons.add(BlockReason.REASON_CLIENT_OFFLINE_INSTREAM_FREQUENCY_CAP);
		}
		if (adProvider.activityTracker != null) {
			long idleTime = adProvider.activityTracker.getIdleTimeMs();
			// An idle time of -1 skips the check, and a limit of zero also turns it off.
			if (idleTime != -1L) {
				long maxInactivity =
						(adInstance.isActiveUser()) ? activeUserInactivityMs :
								inactiveUserInactivityMs;
				if (maxInactivity > 0L && idleTime > maxInactivity) {
					reasons.add(BlockReason.REASON_CLIENT_OFFLINE_INACTIVE_USER);
				}
			}
		}
		if (adInstance.frequencyCap != -1) {
			// The larger of the asset's and the slot's play counts is compared with the cap; for
			// example asset 2, slot 3 and cap 3 block.
			int userFrequencyCap = Math.max((adInstance.assetId != null ? store
					.getAssetPlayCount(adInstance.assetId) : 0), store
					.getSlotPlayCount(adInstance.campaignId, adInstance.slotIndex));
			if (userFrequencyCap >= adInstance.frequencyCap) {
				reasons.add(BlockReason.REASON_CLIENT_OFFLINE_AD_ASSET_FREQUENCY_CAP);
			}
		}
		if (adInstance.isExpired(clock)) {
			reasons.add(BlockReason.REASON_CLIENT_OFFLINE_AD_ASSET_EXPIRED);
		}
		// An asset whose stored status is anything but COMPLETE blocks the ad.
		if (adInstance.assetId != null && store.getAssetStatus(adInstance.assetId) != AssetStatus.COMPLETE) {
			reasons.add(BlockReason.REASON_CLIENT_OFFLINE_AD_ASSET_NOT_READY);
		}
		return reasons;
	}

	@Override
	public void recordAdPlayed(AdInstance adInstance) {
		if (adInstance != null) {
			OfflineAdStore store = getOfflineAdStore();
			// Only ads stored offline update local play counts; every non-null ad is also passed
			// to the offline store.
			if (adInstance.storedOffline) {
				store.recordPlay(adInstance.campaignId, adInstance.slotIndex);
				if (adInstance.assetId != null) {
					store.recordAssetUse(adInstance.assetId);
				}
			}
			offlineStore.recordAdPlayed(adInstance);
		}
	}

	AdInstance applyDefaultFrequency(AdInstance adInstance) {
		if (adInstance.frequencyCap == -1) {
			int userFrequencyCap = adInstance.frequencyCap;
			AdInstance nextAd = adInstance.next;
			// Takes the first cap other than -1 along the next chain; caps -1, -1, 4 give 4, and a
			// chain of only -1 falls back to defaultAdPosition.
			while (userFrequencyCap == -1 && nextAd != null) {
				userFrequencyCap = nextAd.frequencyCap;
				nextAd = nextAd.next;
			}
			if (userFrequencyCap == -1) {
				userFrequencyCap = defaultAdPosition;
			}
			AdInstanceBuilder builder = adInstance.toBuilder();
			builder.frequencyCap = userFrequencyCap;
			return builder.build();
		}
		return adInstance;
	}

	AdInstance prepareOfflineAd(AdInstance unready, OfflineAdStore store) {
		if (unready == null) {
			return null;
		} else {
			AdInstanceBuilder builder = unready.toBuilder();
			builder.prepared = true;
			builder.preparedOffline = true;
			// Online identifiers are blanked on the offline copy.
			builder.contentId = "";
			builder.videoId = "";
			builder.adTag = "";
			AdInstance ready = withOfflineReasons(builder.build());
			if (ready.assetId == null) {
				return ready;
			}
			TrackingState trackingState =
					store.getAssetTracking(ready.assetId, clock.getElapsedMs()
							+ (ready.createdAtMs - clock.getWallClockMs()));
			builder = ready.toBuilder();
			// The asset id is cleared on the returned copy once its tracking has been gathered.
			builder.assetId = null;
			if (trackingState != null) {
				if (trackingState.startTracking() != null) {
					// storedAtMs is stamped only when start tracking exists.
					builder.storedAtMs = clock.getElapsedMs();
					builder.addTracking(trackingState.startTracking().getPingUrls());
				}
				if (trackingState.endTracking() != null) {
					builder.addTracking(trackingState.endTracking().getPingUrls());
				}
			}
			ready = builder.build();
			// An ad with no resolved asset yields null.
			return ready.resolvedAsset != null ? ready : null;
		}
	}
}
