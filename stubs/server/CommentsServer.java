package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CommentThread;
import unnamed.Continuation;
import unnamed.ContinuationResponse;
import unnamed.ContinuationType;
import unnamed.GetTranscriptRequest;
import unnamed.InvalidationInfo;
import unnamed.InvalidationObjectId;
import unnamed.ProtoMessage;
import unnamed.SendMessageRequest;
import unnamed.SendMessageResponse;
import unnamed.Transcript;
import unnamed.TranscriptResponse;

/**
 * Stand-in for the comments service of the watch page (setting "CommentsServer"). The drawer's
 * comments come as the chat's protobuf transcripts (POST /conversation/get_transcript,
 * get_continuation, send_message; the conversation id is the video id): each video gets three
 * threads on first use; the transcript carries a session token (comments open) and an INVALIDATION
 * continuation on the video's threads (object name: the video id) for the threads added later;
 * send_message adds the sender's thread (401 without an identity) and pushes the change: the
 * transcript of the new thread, base64url, goes as a line to each push stream open on the video
 * (GET /invalidation?name=<video id>, kept open). JSON: GET
 * /comments/replies?parentId&maxResults&pageToken answers a page of replies, newest first, with
 * nextPageToken while older ones remain; DELETE /comments/report?target and POST
 * /comments/submit?target record the signed-in account's report or submission (401 without
 * "Authorization: Bearer"). stop(base) stops a server.
 */
public class CommentsServer {
  private static final Map<String, CommentsServer> SERVERS = new HashMap<>();
  private final Map<String, List<CommentThread.Proto>> videos = new HashMap<>();
  private final Map<String, List<String[]>> replies = new LinkedHashMap<>();
  /** {target, account} of each report and each submission. */
  public final List<String[]> reports = new ArrayList<>();
  public final List<String[]> submissions = new ArrayList<>();
  /** The push streams open on each video. */
  public final Map<String, List<HttpExchange>> streams = new HashMap<>();
  private HttpServer server;

  /** Starts a server on 127.0.0.1 at a free port; returns its base URL. */
  public static synchronized String start() {
    try {
      CommentsServer state = new CommentsServer();
      state.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      state.server.createContext("/", exchange -> {
        try {
          state.handle(exchange);
        } catch (RuntimeException e) {
          send(exchange, 400, e.toString().getBytes(StandardCharsets.UTF_8));
        }
      });
      state.server.start();
      String base = "http://127.0.0.1:" + state.server.getAddress().getPort();
      SERVERS.put(base, state);
      return base;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static synchronized CommentsServer get(String base) {
    return SERVERS.get(base);
  }

  public static synchronized void stop(String base) {
    SERVERS.remove(base).server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    URI uri = exchange.getRequestURI();
    String path = uri.getPath();
    Map<String, String> query = query(uri.getRawQuery());
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    String account = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    byte[] body = exchange.getRequestBody().readAllBytes();
    synchronized (this) {
      if (path.equals("/conversation/get_transcript")) {
        send(exchange, 200, ProtoMessage.toByteArray(transcript(ProtoMessage.mergeFrom(new GetTranscriptRequest("", null), body).conversationId)));
      } else if (path.equals("/conversation/get_continuation")) {
        String[] token = ProtoMessage.mergeFrom(new GetTranscriptRequest("", null), body).continuation.split(":", 2);
        ContinuationResponse response = new ContinuationResponse();
        response.contents = page(token[1], Integer.parseInt(token[0]));
        send(exchange, 200, ProtoMessage.toByteArray(response));
      } else if (path.equals("/invalidation")) {
        exchange.sendResponseHeaders(200, 0);
        streams.computeIfAbsent(query.get("name"), key -> new ArrayList<>()).add(exchange);
      } else if (path.equals("/conversation/send_message")) {
        SendMessageRequest request = ProtoMessage.mergeFrom(new SendMessageRequest("", null), body);
        if (request.identity == null) {
          send(exchange, 401, new byte[0]);
          return;
        }
        for (String id : request.conversationIds) {
          threads(id).add(thread(request.identity, request.message.text, 0));
          push(id, page(id, threads(id).size() - 1));
        }
        send(exchange, 200, ProtoMessage.toByteArray(new SendMessageResponse()));
      } else if (path.equals("/comments/replies") && exchange.getRequestMethod().equals("GET")) {
        try {
          send(exchange, 200, replies(query).toString().getBytes(StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
          throw new IllegalStateException(e);
        }
      } else if (path.equals("/comments/report") && exchange.getRequestMethod().equals("DELETE")
          || path.equals("/comments/submit") && exchange.getRequestMethod().equals("POST")) {
        if (account == null || !replies.containsKey(query.get("target"))) {
          send(exchange, account == null ? 401 : 404, new byte[0]);
          return;
        }
        (path.endsWith("report") ? reports : submissions).add(new String[] {query.get("target"), account});
        send(exchange, 200, "{}".getBytes(StandardCharsets.UTF_8));
      } else {
        send(exchange, 404, new byte[0]);
      }
    }
  }

  private List<CommentThread.Proto> threads(String videoId) {
    if (videoId.isEmpty()) {
      throw new IllegalArgumentException("no video id");
    }
    return videos.computeIfAbsent(videoId, key -> {
      List<CommentThread.Proto> threads = new ArrayList<>();
      threads.add(thread("Ada", "Great video, thanks for sharing!", 12));
      threads.add(thread("Lin", "Where was this filmed?", 3));
      threads.add(thread("Sam", "The sound is a bit quiet at the start.", 0));
      return threads;
    });
  }

  /** A new thread with that many replies from viewers. */
  private CommentThread.Proto thread(String author, String text, int replyCount) {
    CommentThread.Proto thread = new CommentThread.Proto();
    thread.id = "comment" + (replies.size() + 1);
    thread.author = author;
    thread.text = text;
    List<String[]> list = new ArrayList<>();
    for (int i = 1; i <= replyCount; i++) {
      list.add(new String[] {thread.id + "-reply" + i, "Viewer " + i, "Reply " + i + " to " + author});
    }
    replies.put(thread.id, list);
    thread.replyCount = replyCount;
    return thread;
  }

  private TranscriptResponse.Proto transcript(String videoId) {
    TranscriptResponse.Proto response = new TranscriptResponse.Proto();
    response.transcript = page(videoId, 0);
    response.session = new TranscriptResponse.Session();
    response.session.config = new TranscriptResponse.Config();
    response.session.config.settings.token = UUID.randomUUID().toString();
    return response;
  }

  /** Writes the change as a line to each push stream on the video; streams that fail are dropped. */
  private void push(String videoId, Transcript.Proto change) {
    byte[] line = (Base64.getUrlEncoder().encodeToString(ProtoMessage.toByteArray(change)) + "\n").getBytes(StandardCharsets.UTF_8);
    streams.getOrDefault(videoId, new ArrayList<>()).removeIf(stream -> {
      try {
        stream.getResponseBody().write(line);
        stream.getResponseBody().flush();
        return false;
      } catch (IOException e) {
        stream.close();
        return true;
      }
    });
  }

  /** The threads from index from on, and an INVALIDATION continuation for those after them. */
  private Transcript.Proto page(String videoId, int from) {
    List<CommentThread.Proto> threads = threads(videoId);
    Transcript.Proto transcript = new Transcript.Proto();
    List<Transcript.Item> items = new ArrayList<>();
    for (CommentThread.Proto thread : threads.subList(Math.min(from, threads.size()), threads.size())) {
      Transcript.Item item = new Transcript.Item();
      item.comment = thread;
      items.add(item);
    }
    transcript.items = items.toArray(new Transcript.Item[0]);
    Continuation next = new Continuation();
    next.type = ContinuationType.INVALIDATION.code;
    next.invalidation = new InvalidationInfo();
    next.invalidation.objectKey = videoId;
    next.invalidation.objectId = InvalidationObjectId.newInstance(1, videoId);
    next.token = threads.size() + ":" + videoId;
    transcript.continuations = new Continuation[] {next};
    return transcript;
  }

  /** Page pageToken (the count of newer replies already sent) of a thread's replies, newest first. */
  private JSONObject replies(Map<String, String> query) throws org.json.JSONException {
    List<String[]> list = replies.get(query.get("parentId"));
    if (list == null) {
      throw new IllegalArgumentException("no thread " + query.get("parentId"));
    }
    int skip = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken")) : 0;
    int end = Math.min(list.size(), skip + Integer.parseInt(query.get("maxResults")));
    JSONArray items = new JSONArray();
    for (int i = skip; i < end; i++) {
      String[] reply = list.get(list.size() - 1 - i);
      items.put(new JSONObject().put("id", reply[0]).put("author", reply[1]).put("text", reply[2]));
    }
    JSONObject page = new JSONObject().put("items", items);
    return end < list.size() ? page.put("nextPageToken", String.valueOf(end)) : page;
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> query = new HashMap<>();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] parts = pair.split("=", 2);
      query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
    }
    return query;
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) {
      exchange.getResponseBody().write(body);
    }
    exchange.close();
  }
}
