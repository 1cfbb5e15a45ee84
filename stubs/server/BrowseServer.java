/*
 * Answers from the static GROUPS table on every request, building the browse JSON by string
 * formatting and the WAV and PNG bytes in memory. start() binds a loopback HttpServer on a free
 * port and hands the browse handler its base URL, so every track and art link in the JSON points
 * back to that same server. The answer mode is one static volatile field, so setAnswer changes the
 * replies of every server started in the JVM, and it affects only /browse, never /audio/ or /art/.
 * Every response goes out through VideoServer.send.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the audio-swap browse API, in the JSON that unnamed.HttpBrowseService reads:
 * GET /browse?browseId=FEaudio_sections answers three tabs (featured tracks, the genre groups with
 * their tokens, the device's music); browseId=FEaudio_tracks&params=<token> answers the group's
 * shelf of tracks (lengths in ms); other ids and tokens are 404. /audio/<id>.wav is the track (a
 * tone of its length), /art/<rrggbb>.png its art (a solid colour). setAnswer(EMPTY) makes every
 * browse answer empty, setAnswer(ERROR) makes it fail with 500.
 */
public class BrowseServer {
	public enum Answer { FULL, EMPTY, ERROR }

	private static volatile Answer answer = Answer.FULL;
	/** Genre, token, art colour, then its tracks: title, artist, length in ms. */
	private static final String[][] GROUPS = {
			{"Ambient", "grp-ambient", "26A69A", "Morning Haze", "Lumen Fields", "31000", "Slow Tide", "Lumen Fields", "42000"},
			{"Rock", "grp-rock", "E53935", "Open Road", "The Dynamos", "36000", "Static Sky", "Kettle Drum", "28000",
					"Last Light", "The Dynamos", "45000"},
			{"Jazz", "grp-jazz", "5E35B1", "Blue Corner", "Quartet Nine", "39000"}};

	public static void setAnswer(Answer newAnswer) {
		answer = newAnswer;
	}

	/** Starts a server on 127.0.0.1 at a free port; returns its base URL. */
	public static String start() {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			server.createContext("/browse", exchange -> browse(exchange, base));
			server.createContext("/audio/", BrowseServer::audio);
			server.createContext("/art/", BrowseServer::art);
			server.start();
			return base;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void browse(HttpExchange exchange, String base) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String id = query.getOrDefault("browseId", "");
		String body = null;
		if (answer == Answer.ERROR) {
			VideoServer.send(exchange, 500, "text/plain", "failing on purpose".getBytes(StandardCharsets.UTF_8));
			return;
		} else if (answer == Answer.EMPTY && (id.equals("FEaudio_sections") || id.equals("FEaudio_tracks"))) {
			body = "{\"empty\":true}";
		} else if (id.equals("FEaudio_sections")) {
			StringBuilder featured = new StringBuilder(), groups = new StringBuilder();
			for (String[] group : GROUPS) {
				featured.append(featured.length() > 0 ? "," : "").append(track(base, group, 3));
				groups.append(groups.length() > 0 ? "," : "").append(String.format(
						"{\"type\":\"group\",\"title\":%s,\"token\":\"%s\",\"thumbnails\":[\"%s/art/%s.png\"]}",
						quote(group[0]), group[1], base, group[2]));
			}
			body = "{\"tabs\":[" + tab("Featured", featured) + "," + tab("Genres", groups) + ","
					+ tab("My music", new StringBuilder("{\"type\":\"local\"}")) + "]}";
		} else if (id.equals("FEaudio_tracks")) {
			for (String[] group : GROUPS) {
				if (group[1].equals(query.get("params"))) {
					StringBuilder tracks = new StringBuilder();
					for (int i = 3; i < group.length; i += 3) {
						tracks.append(tracks.length() > 0 ? "," : "").append(track(base, group, i));
					}
					body = "{\"contents\":{\"items\":[{\"title\":" + quote(group[0]) + ",\"items\":[" + tracks + "]}]}}";
				}
			}
		}
		if (body == null) {
			VideoServer.send(exchange, 404, "text/plain", ("no page " + id).getBytes(StandardCharsets.UTF_8));
		} else {
			VideoServer.send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static String tab(String title, StringBuilder items) {
		return "{\"title\":" + quote(title) + ",\"content\":{\"items\":[{\"title\":" + quote(title)
				+ ",\"items\":[" + items + "]}]}}";
	}

	private static String track(String base, String[] group, int i) {
		String id = group[1] + "-" + i / 3;
		return String.format("{\"type\":\"track\",\"title\":%s,\"artist\":%s,\"subtitle\":%s,\"duration\":%s,"
				+ "\"url\":\"%s/audio/%s.wav\",\"thumbnails\":[\"%s/art/%s.png\"]}",
				quote(group[i]), quote(group[i + 1]), quote(group[0]), group[i + 2], base, id, base, group[2]);
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/** A 440 Hz tone of the track's length: 8 kHz, 8-bit mono PCM in a WAV file. */
	private static void audio(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring("/audio/".length()).replace(".wav", "");
		int millis = 0;
		for (String[] group : GROUPS) {
			for (int i = 3; i < group.length; i += 3) {
				if (name.equals(group[1] + "-" + i / 3)) {
					millis = Integer.parseInt(group[i + 2]);
				}
			}
		}
		if (millis == 0) {
			VideoServer.send(exchange, 404, "text/plain", new byte[0]);
			return;
		}
		int samples = millis * 8;
		ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
		wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
				.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
				.putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
				.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
		for (int i = 0; i < samples; i++) {
			wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)));
		}
		VideoServer.send(exchange, 200, "audio/wav", wav.array());
	}

	private static void art(HttpExchange exchange) throws IOException {
		String colour = exchange.getRequestURI().getPath().substring("/art/".length()).replace(".png", "");
		BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 96; y++) {
			for (int x = 0; x < 96; x++) {
				image.setRGB(x, y, Integer.parseInt(colour, 16));
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		VideoServer.send(exchange, 200, "image/png", png.toByteArray());
	}
}
