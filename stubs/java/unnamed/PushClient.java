package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.welvolix.youtube.PreferencesManager;

/**
 * Stands in for the push client behind InvalidationService. Registering an object opens a stream
 * from the push server (the server of the given setting, plain HTTP/1.0 GET
 * /invalidation?source=&name=) on a thread of its own; the server writes a line for each change of
 * the object, the change's payload (base64url) or an empty line for none, and each goes to the
 * listener on that thread. Unregistering closes the stream's socket.
 */
public final class PushClient implements InvalidationService {
  private final Context context;
  private final String server;
  private final Map<List<Object>, Socket> streams = new HashMap<>();

  public PushClient(Context context, String server) {
    this.context = context;
    this.server = server;
  }

  @Override
  public synchronized void register(InvalidationObjectId objectId, Listener listener) {
    Socket socket = new Socket();
    streams.put(Arrays.asList(objectId.source, objectId.name, listener), socket);
    String base = PreferencesManager.getManager(context).getString(server, "");
    new Thread(() -> {
      try {
        URL url = new URL(base + "/invalidation?source=" + objectId.source + "&name=" + URLEncoder.encode(objectId.name, "UTF-8"));
        socket.connect(new InetSocketAddress(url.getHost(), url.getPort()));
        socket.getOutputStream().write(("GET " + url.getFile() + " HTTP/1.0\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        if (!String.valueOf(in.readLine()).contains(" 200 ")) {
          throw new IOException("No push stream at " + url);
        }
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty()) {
          // the response headers
        }
        while ((line = in.readLine()) != null) {
          listener.onInvalidate(objectId, line.isEmpty() ? null : line.getBytes(StandardCharsets.UTF_8));
        }
      } catch (IOException e) {
        // The stream is closed: unregistered, or the server is gone or has none.
      }
    }, "PushClient").start();
  }

  @Override
  public synchronized void unregister(InvalidationObjectId objectId, Listener listener) {
    Socket socket = streams.remove(Arrays.asList(objectId.source, objectId.name, listener));
    if (socket != null) {
      try {
        socket.close();
      } catch (IOException e) {
        // already closed
      }
    }
  }
}
