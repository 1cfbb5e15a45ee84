package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the rating endpoint (setting "RatingServer"). It keeps each account's rating of
 * each video and counts the likes and dislikes from them. GET /rating?video=<id> answers
 * {videoId, likes, dislikes, enabled, rating} with rating the asking account's side (like, dislike
 * or none); POST /rating/like, /rating/dislike and /rating/removelike ?video=<id> set or clear the
 * account's rating and answer the same. The account is the bearer token; rating without one
 * answers 401. Ratings are off (enabled false, rating answers 403) for the videos of RATINGS_OFF.
 */
public class RatingServer {
  private static final Set<String> RATINGS_OFF = Set.of("video000002");

  /** Starts a server with no ratings on 127.0.0.1 at a free port; returns its base URL. */
  public static String start() {
    // video id -> account -> "like" or "dislike".
    Map<String, Map<String, String>> videos = new HashMap<>();
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/rating", exchange -> handle(exchange, videos));
      server.start();
      return "http://127.0.0.1:" + server.getAddress().getPort();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static void handle(HttpExchange exchange, Map<String, Map<String, String>> videos) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String query = exchange.getRequestURI().getRawQuery();
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    String account = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    int status = 200;
    byte[] body = new byte[0];
    if (query == null || !query.startsWith("video=")) {
      status = 400;
    } else {
      String video = URLDecoder.decode(query.substring(6), "UTF-8");
      synchronized (videos) {
        Map<String, String> ratings = videos.computeIfAbsent(video, v -> new HashMap<>());
        String action = path.startsWith("/rating/") ? path.substring(8) : null;
        if (action != null && account == null) {
          status = 401;
        } else if (action != null && RATINGS_OFF.contains(video)) {
          status = 403;
        } else if ("like".equals(action) || "dislike".equals(action)) {
          ratings.put(account, action);
        } else if ("removelike".equals(action)) {
          ratings.remove(account);
        } else if (action != null) {
          status = 404;
        }
        if (status == 200) {
          body = rating(video, ratings, account).getBytes(StandardCharsets.UTF_8);
        }
      }
    }
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }

  private static String rating(String video, Map<String, String> ratings, String account) {
    try {
      int likes = 0;
      for (String side : ratings.values()) {
        likes += side.equals("like") ? 1 : 0;
      }
      String side = account == null ? null : ratings.get(account);
      return new JSONObject().put("videoId", video).put("likes", likes).put("dislikes", ratings.size() - likes)
          .put("enabled", !RATINGS_OFF.contains(video)).put("rating", side == null ? "none" : side).toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
