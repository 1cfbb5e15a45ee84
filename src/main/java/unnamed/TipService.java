package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import net.welvolix.youtube.PreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the tip endpoint (setting "TipServer") for the tip screen of a conversation:
 * GET /tip/screen?conversation=<id> answers a TipResponse in JSON. The request runs on a thread of
 * its own; the answer or the error goes to the callback on the main thread.
 */
public final class TipService {
  private static final String DEFAULT_SERVER = "https://tip.nortavo.example";

  private final Context context;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public TipService(Context context) {
    this.context = context;
  }

  public void getTipScreen(final String conversationId, final ResponseCallback callback) {
    final String base = PreferencesManager.getManager(context).getString("TipServer", DEFAULT_SERVER);
    new Thread(() -> {
      try {
        TipResponse response = new TipResponse(new JSONObject(
            get(base + "/tip/screen?conversation=" + URLEncoder.encode(conversationId, "UTF-8"))));
        mainHandler.post(() -> callback.onResponse(response));
      } catch (IOException | JSONException e) {
        RequestError error = new RequestError("Tip screen failed: " + e, e);
        mainHandler.post(() -> callback.onErrorResponse(error));
      }
    }, "TipService").start();
  }

  private static String get(String address) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
    try {
      return read(connection);
    } finally {
      connection.disconnect();
    }
  }

  /** The body of an OK answer; other answers fail. */
  static String read(HttpURLConnection connection) throws IOException {
    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
      throw new IOException("HTTP " + connection.getResponseCode());
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (InputStream in = connection.getInputStream()) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
    }
    return bytes.toString("UTF-8");
  }
}
