/*
 * Wraps another AdRequester and forwards break and ad requests to it unchanged. It adds an ad
 * request with a bounded wait that runs on the executor. It also records the wall-clock time of
 * each played ad before passing the play on.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The app's ad requests: breaks and ads come from the ad server, and each played ad is kept in
 * adHistory.
 */
public class OfflineStore implements AdRequester {
  public final AdHistory adHistory = new AdHistory();
  private final AdRequester adServer;
  private final Clock clock;
  private final ExecutorService executor;

  public OfflineStore(AdRequester adServer, Clock clock, ExecutorService executor) {
    this.adServer = adServer;
    this.clock = clock;
    this.executor = executor;
  }

  @Override
  public AdBreak fetchAdBreak(AdBreakRequest request, String cachedToken) {
    return adServer.fetchAdBreak(request, cachedToken);
  }

  @Override
  public boolean hasAdBreak(AdBreakRequest request) {
    return adServer.hasAdBreak(request);
  }

  @Override
  public AdInstance requestAd(AdItem adItem, String cachedToken, RequestContext context,
      Map metadata) {
    return adServer.requestAd(adItem, cachedToken, context, metadata);
  }

  /** Null when the server has not answered within timeoutMs or the request failed. */
  public AdInstance requestAdWithTimeout(AdItem adItem, String cachedToken, long timeoutMs,
      RequestContext context, Map<String, String> metadata) {
    // The request runs on the executor, so this thread waits at most timeoutMs; with a timeout of
    // 0 only an answer that has already finished is returned. For example, with 500 ms and a
    // server taking 800 ms, the wait ends at 500 ms and the result is null.
    Future<AdInstance> answer =
        executor.submit(() -> adServer.requestAd(adItem, cachedToken, context, metadata));
    try {
      return answer.get(timeoutMs, TimeUnit.MILLISECONDS);
    } catch (TimeoutException | InterruptedException | ExecutionException e) {
      // cancel(true) interrupts the request if it is still running, so a late answer is dropped.
      answer.cancel(true);
      Logging.error("Ad request failed", e);
      return null;
    }
  }

  @Override
  public void recordAdPlayed(AdInstance adInstance) {
    // The history entry is written before the server call, so it stays even if forwarding fails.
    adHistory.recordAdPlayed(clock.getWallClockMs());
    adServer.recordAdPlayed(adInstance);
  }
}
