package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import unnamed.ActionCard;
import unnamed.ActionModel;
import unnamed.Continuation;
import unnamed.ContinuationResponse;
import unnamed.ContinuationType;
import unnamed.ConversationEndpoint;
import unnamed.ConversationItem;
import unnamed.ConversationSelection;
import unnamed.Endpoint;
import unnamed.FormattedText;
import unnamed.GetTranscriptRequest;
import unnamed.LabelModel;
import unnamed.ListItem;
import unnamed.MessageItem;
import unnamed.MessageStatus;
import unnamed.ParticipantEntry;
import unnamed.ProtoMessage;
import unnamed.SendMessageRequest;
import unnamed.SendMessageResponse;
import unnamed.TextSelection;
import unnamed.ThumbnailDetails;
import unnamed.Tile;
import unnamed.TileSet;
import unnamed.Transcript;
import unnamed.TranscriptResponse;

/**
 * Stand-in for the live-chat conversation service (protobuf over HTTP POST, setting
 * "ConversationServer"). Each conversation id gets its transcript on first use: a welcome
 * message and two viewers' lines. /conversation/get_transcript answers the last 20 rows with the
 * panel's tile set, a NEXT continuation for older rows and a TIMED one (5 s) for newer rows;
 * /conversation/get_continuation answers those; /conversation/send_message appends the sender's
 * line, or for a tile the picture with its caption and a menu of reply actions. GET
 * /conversation/image/<name>.png draws a solid picture per name. stop(base) stops a server.
 */
public class ConversationServer {
  private static final int PAGE = 20;
  private static final int TIMED_MS = 5000;
  private static final String[] TILES = {"Cat", "Sun", "Wave", "Star", "Leaf", "Moon"};
  private static final String[] REACTIONS = {"Nice one!", "Ha ha", "Send more pictures like this"};
  private static final Map<String, HttpServer> SERVERS = new HashMap<>();
  private final Map<String, List<Transcript.Item>> conversations = new HashMap<>();
  private final String base;

  private ConversationServer(String base) {
    this.base = base;
  }

  /** Starts a server on 127.0.0.1 at a free port; returns its base URL. */
  public static synchronized String start() {
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      ConversationServer state = new ConversationServer(base);
      server.createContext("/conversation/", exchange -> {
        try {
          state.handle(exchange);
        } catch (RuntimeException e) {
          send(exchange, 400, e.toString().getBytes());
        }
      });
      server.start();
      SERVERS.put(base, server);
      return base;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static synchronized void stop(String base) {
    SERVERS.remove(base).stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestURI().getPath().substring("/conversation/".length());
    if (method.startsWith("image/") && method.endsWith(".png")) {
      send(exchange, 200, picture(method.substring(6, method.length() - 4)));
      return;
    }
    byte[] body = exchange.getRequestBody().readAllBytes();
    ProtoMessage answer;
    synchronized (this) {
      if (method.equals("get_transcript")) {
        answer = transcript(ProtoMessage.mergeFrom(new GetTranscriptRequest("", null), body).conversationId);
      } else if (method.equals("get_continuation")) {
        answer = continuation(ProtoMessage.mergeFrom(new GetTranscriptRequest("", null), body).continuation);
      } else if (method.equals("send_message")) {
        answer = sendMessage(ProtoMessage.mergeFrom(new SendMessageRequest("", null), body));
      } else {
        send(exchange, 404, new byte[0]);
        return;
      }
    }
    send(exchange, 200, ProtoMessage.toByteArray(answer));
  }

  private List<Transcript.Item> conversation(String id) {
    if (id.isEmpty()) {
      throw new IllegalArgumentException("no conversation id");
    }
    return conversations.computeIfAbsent(id, key -> {
      List<Transcript.Item> items = new ArrayList<>();
      long now = micros();
      MessageItem.Proto welcome = new MessageItem.Proto();
      welcome.title = FormattedText.of("Live chat");
      welcome.text = FormattedText.of("Welcome! Be kind to each other.");
      welcome.timestamp = now - TimeUnit.MINUTES.toMicros(10);
      welcome.status = new MessageStatus();
      welcome.status.code = 70;
      Transcript.Item item = new Transcript.Item();
      item.message = welcome;
      items.add(item);
      items.add(participant("Ada", "Hello from the stream!", now - TimeUnit.MINUTES.toMicros(5)));
      items.add(participant("Lin", "Great picture quality today", now - TimeUnit.SECONDS.toMicros(20)));
      return items;
    });
  }

  private Transcript.Item participant(String name, String text, long micros) {
    ParticipantEntry.Proto entry = new ParticipantEntry.Proto();
    entry.title = name;
    entry.text = text;
    entry.timestampUs = micros;
    entry.thumbnail = ThumbnailDetails.of(base + "/conversation/image/avatar-" + name + ".png");
    Transcript.Item item = new Transcript.Item();
    item.participant = entry;
    return item;
  }

  private TranscriptResponse.Proto transcript(String id) {
    List<Transcript.Item> items = conversation(id);
    TranscriptResponse.Proto response = new TranscriptResponse.Proto();
    response.transcript = page(id, Math.max(0, items.size() - PAGE), items.size());
    response.tileContainer = new TranscriptResponse.TileContainer();
    response.tileContainer.tileList = new TranscriptResponse.TileList();
    TranscriptResponse.TileListEntry entry = new TranscriptResponse.TileListEntry();
    entry.tileSetProto = new TileSet.Proto();
    for (String name : TILES) {
      Tile tile = new Tile();
      tile.itemProto = new ListItem.Proto();
      tile.itemProto.image = ThumbnailDetails.of(base + "/conversation/image/tile-" + name + ".png");
      tile.itemProto.smallThumbnail = ThumbnailDetails.of(base + "/conversation/image/tile-" + name + "-small.png");
      tile.itemProto.endpoint = new Endpoint();
      tile.itemProto.endpoint.sendMessage = new ConversationEndpoint();
      tile.itemProto.endpoint.sendMessage.conversationId = id;
      tile.itemProto.endpoint.sendMessage.actionId = name;
      tile.itemProto.header = new ListItem.Header();
      tile.itemProto.header.labels = labels(name, "Tap to add a caption");
      entry.tileSetProto.tiles = Arrays.copyOf(entry.tileSetProto.tiles, entry.tileSetProto.tiles.length + 1);
      entry.tileSetProto.tiles[entry.tileSetProto.tiles.length - 1] = tile;
    }
    response.tileContainer.tileList.entries = new TranscriptResponse.TileListEntry[] {entry};
    return response;
  }

  /**
   * Rows [from, to) of the conversation with the hint, the selected action (the last picture
   * sent, if any), NEXT for the rows before and TIMED for the rows after.
   */
  private Transcript.Proto page(String id, int from, int to) {
    List<Transcript.Item> items = conversation(id);
    Transcript.Proto transcript = new Transcript.Proto();
    transcript.items = items.subList(from, to).toArray(new Transcript.Item[0]);
    transcript.hint = FormattedText.of("Say something to the stream");
    transcript.selectedAction = new ConversationSelection.Proto();
    transcript.selectedAction.hint = FormattedText.of("Chat about the stream");
    for (Transcript.Item item : items) {
      if (item.conversation != null) {
        transcript.selectedAction.thumbnail = item.conversation.thumbnail;
        transcript.selectedAction.hint = FormattedText.of("Reply to " + textOf(item.conversation.titleText));
      }
    }
    List<Continuation> continuations = new ArrayList<>();
    if (from > 0) {
      continuations.add(continuationOf(ContinuationType.NEXT, 0, "next:" + from + ":" + id));
    }
    continuations.add(continuationOf(ContinuationType.TIMED, TIMED_MS, "timed:" + to + ":" + id));
    transcript.continuations = continuations.toArray(new Continuation[0]);
    return transcript;
  }

  private static String textOf(FormattedText text) {
    StringBuilder builder = new StringBuilder();
    for (FormattedText.Run run : text.runs) {
      builder.append(run.text);
    }
    return builder.toString();
  }

  private static Continuation continuationOf(ContinuationType type, int timeoutMs, String token) {
    Continuation continuation = new Continuation();
    continuation.type = type.code;
    continuation.timeoutMs = timeoutMs;
    continuation.token = token;
    return continuation;
  }

  /** next:<end>:<id> answers the page before end; timed:<start>:<id> the rows from start on. */
  private ContinuationResponse continuation(String token) {
    String[] parts = token.split(":", 3);
    int position = Integer.parseInt(parts[1]);
    int size = conversation(parts[2]).size();
    ContinuationResponse response = new ContinuationResponse();
    if (parts[0].equals("next")) {
      response.contents = page(parts[2], Math.max(0, position - PAGE), position);
      response.contents.continuations = Arrays.stream(response.contents.continuations)
          .filter(c -> c.type == ContinuationType.NEXT.code).toArray(Continuation[]::new);
    } else if (parts[0].equals("timed")) {
      response.contents = page(parts[2], Math.min(position, size), size);
      response.contents.continuations = Arrays.stream(response.contents.continuations)
          .filter(c -> c.type == ContinuationType.TIMED.code).toArray(Continuation[]::new);
    } else {
      throw new IllegalArgumentException("unknown continuation " + token);
    }
    return response;
  }

  private SendMessageResponse sendMessage(SendMessageRequest request) {
    SendMessageRequest.Message message = request.message;
    if (message == null || message.text.isEmpty() && message.actionId.isEmpty() || request.conversationIds.length == 0) {
      throw new IllegalArgumentException("nothing to send");
    }
    String sender = request.identity != null ? request.identity : "Viewer";
    for (String id : request.conversationIds) {
      List<Transcript.Item> items = conversation(id);
      if (message.actionId.isEmpty()) {
        items.add(participant(sender, message.text, micros()));
      } else {
        items.add(tileItem(id, sender, message));
      }
    }
    return new SendMessageResponse();
  }

  /** The picture with its caption where the sender put it, and a menu of replies. */
  private Transcript.Item tileItem(String id, String sender, SendMessageRequest.Message message) {
    ConversationItem.Proto picture = new ConversationItem.Proto();
    picture.titleText = FormattedText.of(sender + " sent " + message.actionId);
    picture.thumbnail = ThumbnailDetails.of(base + "/conversation/image/tile-" + message.actionId + ".png");
    picture.timestamp = micros();
    picture.labels = labels(message.actionId, sender);
    TextSelection.Proto caption = message.selection != null ? message.selection : new TextSelection.Proto();
    caption.text = message.text;
    picture.overlay = new ConversationItem.Overlay();
    picture.overlay.content = new ConversationItem.OverlayContent();
    picture.overlay.content.selections = new TextSelection.Proto[] {caption};
    picture.endpoint = new Endpoint();
    picture.endpoint.menu = new ActionCard();
    List<ActionModel> actions = new ArrayList<>();
    for (String reaction : REACTIONS) {
      ActionModel action = new ActionModel();
      action.text = reaction;
      action.endpoint = new Endpoint();
      action.endpoint.sendMessage = new ConversationEndpoint();
      action.endpoint.sendMessage.conversationId = id;
      action.endpoint.sendMessage.text = reaction;
      actions.add(action);
    }
    picture.endpoint.menu.actions = actions.toArray(new ActionModel[0]);
    Transcript.Item item = new Transcript.Item();
    item.conversation = picture;
    return item;
  }

  private static LabelModel.Proto labels(String primary, String secondary) {
    LabelModel.Proto labels = new LabelModel.Proto();
    labels.primary = FormattedText.of(primary);
    labels.secondary = FormattedText.of(secondary);
    return labels;
  }

  private static long micros() {
    return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
  }

  /** A solid picture whose colour comes from the name; small ones are 64x36, others 320x180. */
  private static byte[] picture(String name) throws IOException {
    boolean small = name.endsWith("-small");
    BufferedImage image = new BufferedImage(small ? 64 : 320, small ? 36 : 180, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(Color.getHSBColor((name.replace("-small", "").hashCode() & 0xff) / 255f, 0.6f, 0.9f));
    graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
    graphics.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) {
      exchange.getResponseBody().write(body);
    }
    exchange.close();
  }
}
