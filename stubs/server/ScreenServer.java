package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the TV screens on the local network. Each start has two screens, each with the
 * pairing code it shows, its volume (0-100) and the video it plays. GET /screens lists them, one
 * line "id TAB name TAB code" each. POST /screen (form id, cmd, value[, title]) runs a command:
 * setVolume, changeVolume (by value), play (what a person at the TV plays) or getState; it answers
 * the state line "volume TAB video id TAB title TAB position in ms".
 */
public class ScreenServer {
	private static final SecureRandom RANDOM = new SecureRandom();

	private static final class Screen {
		final String name;
		final String code = String.format("%012d", (RANDOM.nextLong() & Long.MAX_VALUE) % 1000000000000L);
		int volume = 50;
		String videoId = "";
		String title = "";
		long startedAt;

		Screen(String name) {
			this.name = name;
		}
	}

	public static String start() {
		Map<String, Screen> screens = new LinkedHashMap<>();
		screens.put("screen-1", new Screen("Living room TV"));
		screens.put("screen-2", new Screen("Bedroom TV"));
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/screens", exchange -> {
				StringBuilder list = new StringBuilder();
				synchronized (screens) {
					screens.forEach((id, screen) -> list.append(id).append('\t').append(screen.name).append('\t').append(screen.code).append('\n'));
				}
				answer(exchange, 200, list.toString());
			});
			server.createContext("/screen", exchange -> {
				Map<String, String> form = form(exchange);
				synchronized (screens) {
					Screen screen = screens.get(form.get("id"));
					String value = form.getOrDefault("value", "");
					if (screen == null) {
						answer(exchange, 404, "no such screen");
						return;
					}
					switch (form.getOrDefault("cmd", "")) {
						case "setVolume":
							screen.volume = Math.max(0, Math.min(100, Integer.parseInt(value)));
							break;
						case "changeVolume":
							screen.volume = Math.max(0, Math.min(100, screen.volume + Integer.parseInt(value)));
							break;
						case "play":
							screen.videoId = value;
							screen.title = form.getOrDefault("title", "");
							screen.startedAt = System.currentTimeMillis();
							break;
						case "getState":
							break;
						default:
							answer(exchange, 400, "unknown command");
							return;
					}
					long position = screen.videoId.isEmpty() ? 0 : System.currentTimeMillis() - screen.startedAt;
					answer(exchange, 200, screen.volume + "\t" + screen.videoId + "\t" + screen.title + "\t" + position);
				}
			});
			server.start();
			return "http://127.0.0.1:" + server.getAddress().getPort();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Posts a form to a URL; answers the body, or throws on a status other than 200. */
	public static String post(String url, Map<String, String> form) throws IOException {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> field : form.entrySet()) {
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(field.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		if (connection.getResponseCode() != 200) {
			throw new IOException("HTTP " + connection.getResponseCode());
		}
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new LinkedHashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		return form;
	}

	static void answer(HttpExchange exchange, int status, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
