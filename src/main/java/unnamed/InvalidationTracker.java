package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the objects of INVALIDATION continuations on the push service, by object key: a push
 * for the object hands its payload to the view (a PayloadListener); a push without one, or the
 * continuation's timeout, loads the continuation.
 */
final class InvalidationTracker {
  final Map<String, Continuation> continuations = new HashMap<>();
  final Scheduler scheduler = new Scheduler();
  final InvalidationService registrar;
  final InvalidationService.Listener listener;
  private final TranscriptAdapter adapter;
  private final Handler handler = new Handler(Looper.getMainLooper());

  InvalidationTracker(TranscriptAdapter adapter, InvalidationService service, TranscriptView view) {
    this.adapter = adapter;
    this.registrar = service;
    // Pushes may come on any thread; the load starts on the main thread.
    this.listener = (objectId, payload) -> handler.post(() -> {
      for (Continuation continuation : continuations.values()) {
        InvalidationObjectId id = continuation.invalidation.objectId;
        if (id != null && id.source == objectId.source && id.name.equals(objectId.name)) {
          if (payload != null && view instanceof PayloadListener) {
            ((PayloadListener) view).onPayloadReceived(payload);
          } else {
            adapter.onUpdate(continuation);
          }
          return;
        }
      }
    });
  }

  /** Stops watching every object. */
  void reset() {
    for (Map.Entry<String, Continuation> entry : continuations.entrySet()) {
      scheduler.cancel(entry.getKey());
      InvalidationObjectId id = entry.getValue().invalidation.objectId;
      if (id != null) {
        registrar.unregister(InvalidationObjectId.newInstance(id.source, id.name), listener);
      }
    }
    continuations.clear();
  }

  /** Loads a continuation after its timeout unless cancelled first. */
  final class Scheduler {
    private final Map<String, Runnable> pending = new HashMap<>();

    void schedule(String key, final Continuation continuation) {
      cancel(key);
      Runnable load = () -> {
        pending.remove(key);
        adapter.onUpdate(continuation);
      };
      pending.put(key, load);
      handler.postDelayed(load, continuation.timeoutMs);
    }

    void cancel(String key) {
      Runnable load = pending.remove(key);
      if (load != null) {
        handler.removeCallbacks(load);
      }
    }
  }
}
