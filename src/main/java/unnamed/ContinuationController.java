package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads the continuations of a transcript from the conversation service: one known continuation
 * per type, at most one load per type at a time, timed ones after their delay. Results and
 * failures go to onResult and onFailure on the main thread; cancelRequests drops the answers of
 * loads in flight. Its state is guarded by the object's lock: a refresh may start on a timer
 * thread.
 */
public abstract class ContinuationController {
  private final ConversationService service;
  private final ErrorHandler errorHandler;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<ContinuationType, Continuation> continuations = new EnumMap<>(ContinuationType.class);
  private final Set<ContinuationType> loading = EnumSet.noneOf(ContinuationType.class);
  private final Map<Object, Runnable> scheduled = new HashMap<>();
  /** Raised by cancelRequests; answers of an older generation are dropped. */
  private int generation;
  private Continuation lastLoaded;

  /** The event bus and the push client are not used here. */
  public ContinuationController(ConversationService service, AppEventBus eventBus,
      InvalidationService invalidationService, ErrorHandler errorHandler) {
    this.service = service;
    this.errorHandler = errorHandler;
  }

  protected synchronized void cancelRequests() {
    generation++;
    loading.clear();
  }

  protected synchronized void clearContinuations() {
    continuations.clear();
    for (Runnable load : scheduled.values()) {
      handler.removeCallbacks(load);
    }
    scheduled.clear();
  }

  /** Loads the continuation after its timeout; a new one under the same tag replaces it. */
  protected synchronized void scheduleContinuation(final Continuation continuation, final Object tag) {
    Runnable old = scheduled.remove(tag);
    if (old != null) {
      handler.removeCallbacks(old);
    }
    Runnable load = () -> {
      synchronized (this) {
        scheduled.remove(tag);
      }
      onUpdate(continuation);
    };
    scheduled.put(tag, load);
    handler.postDelayed(load, continuation.timeoutMs);
  }

  /** The known continuations, one per type, replace the earlier ones. */
  protected synchronized void setContinuations(List list) {
    continuations.clear();
    for (Continuation continuation : (List<Continuation>) list) {
      for (ContinuationType type : ContinuationType.values()) {
        if (continuation.hasType(type)) {
          continuations.put(type, continuation);
        }
      }
    }
  }

  protected synchronized boolean hasContinuation(ContinuationType type) {
    return continuations.containsKey(type);
  }

  protected void loadContinuation(ContinuationType type) {
    Continuation continuation;
    synchronized (this) {
      continuation = continuations.get(type);
    }
    if (continuation != null) {
      onUpdate(continuation);
    }
  }

  /** Loads the continuation, unless one of its type is loading. */
  public void onUpdate(Continuation continuation) {
    load(continuation);
  }

  /** Loads the last loaded continuation again. */
  protected void retry() {
    Continuation continuation;
    synchronized (this) {
      continuation = lastLoaded;
    }
    if (continuation != null) {
      load(continuation);
    }
  }

  protected void onResult(ContinuationResponse response, ContinuationType type) {
  }

  /** A NEXT load is the user's scroll, so its failure is reported; timed ones just stop. */
  protected void onFailure(RequestError error, ContinuationType type) {
    if (type == ContinuationType.NEXT) {
      errorHandler.handleError(error);
    } else {
      Log.w("ContinuationController", "Continuation failed", error);
    }
  }

  private void load(Continuation continuation) {
    final ContinuationType type = typeOf(continuation);
    final int requestGeneration;
    synchronized (this) {
      if (type == null || !loading.add(type)) {
        return;
      }
      lastLoaded = continuation;
      requestGeneration = generation;
    }
    GetTranscriptRequest request = new GetTranscriptRequest(service.requestContext,
        service.identityProvider.getIdentity());
    request.continuation = continuation.token;
    service.execute("get_continuation", request, new ContinuationResponse(), new ResponseCallback() {
      @Override
      public void onResponse(Object response) {
        if (finished(requestGeneration, type)) {
          onResult((ContinuationResponse) response, type);
        }
      }

      @Override
      public void onErrorResponse(RequestError error) {
        if (finished(requestGeneration, type)) {
          onFailure(error, type);
        }
      }
    });
  }

  /** Ends the load of this type; false if it was cancelled since. */
  private synchronized boolean finished(int requestGeneration, ContinuationType type) {
    if (requestGeneration != generation) {
      return false;
    }
    loading.remove(type);
    return true;
  }

  private static ContinuationType typeOf(Continuation continuation) {
    for (ContinuationType type : ContinuationType.values()) {
      if (continuation.hasType(type)) {
        return type;
      }
    }
    return null;
  }
}
