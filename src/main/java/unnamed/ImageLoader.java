package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images over HTTP on background threads and delivers the decoded bitmaps on the main
 * thread. Recent bitmaps are kept in memory; while paused (during a fling) requests wait.
 */
public class ImageLoader {
  private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
    Thread thread = new Thread(runnable, "ImageLoader");
    thread.setDaemon(true);
    return thread;
  });
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final LruCache<String, Bitmap> cache = new LruCache<>(64);
  private final List<Runnable> paused = new ArrayList<>();
  private boolean isPaused;

  /** A cached bitmap is delivered at once; callbacks come on the main thread. */
  public void load(final String url, final ImageRequestCallback callback) {
    Bitmap cached = cache.get(url);
    if (cached != null) {
      callback.onSuccess(url, cached);
      return;
    }
    Runnable task = () -> executor.execute(() -> {
      try {
        Bitmap bitmap = fetch(url);
        cache.put(url, bitmap);
        mainHandler.post(() -> callback.onSuccess(url, bitmap));
      } catch (IOException e) {
        mainHandler.post(() -> callback.onFailure(url, e));
      }
    });
    if (isPaused) {
      paused.add(task);
    } else {
      task.run();
    }
  }

  /** While paused, new requests wait; resuming starts them. */
  public void setPaused(boolean pause) {
    isPaused = pause;
    if (!pause) {
      for (Runnable task : paused) {
        task.run();
      }
      paused.clear();
    }
  }

  private static Bitmap fetch(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
      }
      try (InputStream in = connection.getInputStream()) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null) {
          throw new IOException("Not an image: " + url);
        }
        return bitmap;
      }
    } finally {
      connection.disconnect();
    }
  }
}
