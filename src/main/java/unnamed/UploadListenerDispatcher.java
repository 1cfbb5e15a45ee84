/*
 * Forwards upload service events to every registered UploadListener and is itself the single
 * listener passed to UploadService.bind. Listeners are stored as the keys of a WeakHashMap, so a
 * listener no longer strongly referenced anywhere else drops out without being removed, and the
 * map's values play no part. bindUploadService and unbindUploadService keep at most one connection
 * at a time.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.ogyoutube.core.transfer.UploadService;

import java.util.Set;
import java.util.WeakHashMap;

public final class UploadListenerDispatcher implements UploadListener {
  private final Context context;
  public UploadServiceConnection uploadService;
  public boolean started;
  /**
   * Callers register listeners as keys; only the key set is ever iterated.
   */
  public final WeakHashMap listeners;

  public UploadListenerDispatcher(Context context) {
    this.context = ContextUtils.checkNotNull(context);
    listeners = new WeakHashMap();
  }

  public void bindUploadService() {
    // Binding again while a connection is held does nothing.
    if (uploadService == null) {
      uploadService = UploadService.bind(
          context, this);
    }
  }

  public void unbindUploadService() {
    if (uploadService != null) {
      uploadService.unbind(
          context);
      // The field is nulled after unbinding, so a later bindUploadService binds afresh; unbinding
      // with no connection does nothing.
      uploadService = null;
    }
  }

  @Override
  public final void onServiceConnected() {
    // Each callback loops over the live key set, so a listener must not add or remove listeners
    // while it is being notified, or the iteration throws ConcurrentModificationException.
    for (UploadListener listener : (Set<UploadListener>) listeners.keySet()) {
      listener.onServiceConnected();
    }
  }

  @Override
  public final void onUploadAdded(UploadTask upload) {
    for (UploadListener listener : (Set<UploadListener>) listeners.keySet()) {
      listener.onUploadAdded(upload);
    }
  }

  @Override
  public final void onUploadUpdated(UploadTask upload) {
    for (UploadListener listener : (Set<UploadListener>) listeners.keySet()) {
      listener.onUploadUpdated(upload);
    }
  }

  @Override
  public final void onUploadProgress(UploadTask upload) {
    for (UploadListener listener : (Set<UploadListener>) listeners.keySet()) {
      listener.onUploadProgress(upload);
    }
  }

  @Override
  public final void onUploadCompleted(UploadTask upload) {
    for (UploadListener listener : (Set<UploadListener>) listeners.keySet()) {
      listener.onUploadCompleted(upload);
    }
  }

  @Override
  public final void onUploadRemoved(UploadTask upload) {
    for (UploadListener listener : (Set<UploadListener>) listeners.keySet()) {
      listener.onUploadRemoved(upload);
    }
  }

  @Override
  public final void onServiceDisconnected() {
    for (UploadListener listener : (Set<UploadListener>) listeners.keySet()) {
      listener.onServiceDisconnected();
    }
  }
}
