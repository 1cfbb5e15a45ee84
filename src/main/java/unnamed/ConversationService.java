package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import net.welvolix.youtube.PreferencesManager;

/**
 * Sends the chat requests for the signed-in user (chat.md); AppModule builds one. Each request is
 * a protobuf POSTed to the conversation server (setting "ConversationServer", or the one given) on the executor;
 * the answer or the error is delivered on the main thread.
 */
public final class ConversationService {
  private static final String DEFAULT_SERVER = "https://chat.nortavo.example";

  public final Context context;
  /** Names this client in each request. */
  public final String requestContext;
  public final IdentityStore identityProvider;
  public final Executor executor;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** The setting that holds the server's base URL. */
  private final String server;

  public ConversationService(Context context, IdentityStore identityProvider, Executor executor) {
    this(context, identityProvider, executor, "ConversationServer");
  }

  /** The comments of the watch page come from the server of setting "CommentsServer". */
  public ConversationService(Context context, IdentityStore identityProvider, Executor executor, String server) {
    this.server = server;
    this.context = context;
    this.requestContext = "android/" + context.getPackageName();
    this.identityProvider = identityProvider;
    this.executor = executor;
  }

  /** Merges the answer of method into response, which goes to the callback. */
  public void execute(final String method, final ProtoMessage request, final ProtoMessage response,
      final ResponseCallback callback) {
    executor.execute(() -> {
      try {
        ProtoMessage.mergeFrom(response, post(method, ProtoMessage.toByteArray(request)));
        mainHandler.post(() -> callback.onResponse(response));
      } catch (RequestError e) {
        mainHandler.post(() -> callback.onErrorResponse(e));
      } catch (IOException | IllegalArgumentException e) {
        RequestError error = new RequestError(method + " failed: " + e, e);
        mainHandler.post(() -> callback.onErrorResponse(error));
      }
    });
  }

  private byte[] post(String method, byte[] body) throws IOException, RequestError {
    String base = PreferencesManager.getManager(context).getString(server, DEFAULT_SERVER);
    HttpURLConnection connection = (HttpURLConnection) new URL(base + "/conversation/" + method).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body);
      }
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new RequestError(method + ": HTTP " + connection.getResponseCode());
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
          bytes.write(buffer, 0, n);
        }
      }
      return bytes.toByteArray();
    } finally {
      connection.disconnect();
    }
  }
}
