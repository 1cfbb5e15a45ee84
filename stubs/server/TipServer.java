package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the paid-tip endpoint (setting "TipServer"). GET /tip/screen?conversation=<id>
 * answers the JSON tip screen of the conversation: a price with a valid ISO 4217 currency, title,
 * subtitle, three pictures, the details and the product to pay. Only the live stream's conversation
 * (onair000001) has one; another id gets the error answer. setAnswer(ERROR) makes it answer that
 * error for every id, setAnswer(FAIL) fail with 500. GET /tip/image/<name>.png draws a solid picture.
 */
public class TipServer {
  public enum Answer { SCREEN, ERROR, FAIL }

  private static volatile Answer answer = Answer.SCREEN;
  /** The conversations with a tip screen. */
  private static final Set<String> TIPPED = Set.of("onair000001");

  public static void setAnswer(Answer newAnswer) {
    answer = newAnswer;
  }

  /** Starts a server on 127.0.0.1 at a free port; returns its base URL. */
  public static String start() {
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      server.createContext("/tip/", exchange -> {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body;
        int status = 200;
        try {
          if (path.startsWith("/tip/image/") && path.endsWith(".png")) {
            body = ConversationServer.picture(path.substring(11, path.length() - 4));
          } else if (!path.equals("/tip/screen") || query == null || !query.startsWith("conversation=")) {
            status = 404;
            body = new byte[0];
          } else if (answer == Answer.FAIL) {
            status = 500;
            body = new byte[0];
          } else {
            body = screen(base, query.substring("conversation=".length())).getBytes(StandardCharsets.UTF_8);
          }
        } catch (JSONException e) {
          throw new IOException(e);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
      });
      server.start();
      return base;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static String screen(String base, String conversation) throws JSONException {
    if (answer == Answer.ERROR || !TIPPED.contains(conversation)) {
      return new JSONObject().put("error", "Tips are paused for this stream").toString();
    }
    JSONObject screen = new JSONObject()
        .put("price", new JSONObject().put("currencyCode", "EUR").put("amount", 2.5))
        .put("title", "Tip the stream")
        .put("subtitle", "Your tip shows in the chat of " + conversation)
        .put("primaryThumbnail", base + "/tip/image/stream-" + conversation + ".png")
        .put("secondaryThumbnail", base + "/tip/image/avatar-" + conversation + "-small.png")
        .put("icon", base + "/tip/image/coin-small.png")
        .put("details", new JSONObject().put("title", "Tip").put("subtitle", "One-time payment")
            .put("description", "The creator receives your tip.").put("footer", "Paid through the app store")
            .put("note", "Tips are not refunded."))
        .put("paymentInfo", new JSONObject().put("productId", "tip_" + conversation));
    return new JSONObject().put("content", new JSONObject().put("screen", screen)).toString();
  }
}
