package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the pairing server between remotes and the screens of a ScreenServer. POST /pair
 * (form: the remote's client info, device REMOTE_CONTROL and its id required, and the code a
 * screen shows) answers "screen id TAB token" and keeps the remote's client info; a code no screen
 * shows gets 404. POST /command (form token, cmd, value) hands the command to the token's screen
 * and answers its state line; an unknown token gets 404.
 */
public class PairingServer {
	/** The client info of each remote that paired, in pairing order. */
	public static final List<Map<String, String>> remotes = new CopyOnWriteArrayList<>();

	public static String start(String screenServer) {
		Map<String, String> screenOfToken = new ConcurrentHashMap<>();
		SecureRandom random = new SecureRandom();
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/pair", exchange -> {
				Map<String, String> form = ScreenServer.form(exchange);
				if (!"REMOTE_CONTROL".equals(form.get("device")) || form.get("id") == null) {
					ScreenServer.answer(exchange, 400, "not a remote");
					return;
				}
				String screens = new String(new URL(screenServer + "/screens").openStream().readAllBytes(), StandardCharsets.UTF_8);
				for (String line : screens.split("\n")) {
					String[] fields = line.split("\t");
					if (fields.length == 3 && fields[2].equals(form.get("code"))) {
						String token = Long.toHexString(random.nextLong());
						screenOfToken.put(token, fields[0]);
						remotes.add(form);
						ScreenServer.answer(exchange, 200, fields[0] + "\t" + token);
						return;
					}
				}
				ScreenServer.answer(exchange, 404, "no screen shows that code");
			});
			server.createContext("/command", exchange -> {
				Map<String, String> form = ScreenServer.form(exchange);
				String screen = screenOfToken.get(form.getOrDefault("token", ""));
				if (screen == null) {
					ScreenServer.answer(exchange, 404, "not paired");
					return;
				}
				form.remove("token");
				form.put("id", screen);
				try {
					ScreenServer.answer(exchange, 200, ScreenServer.post(screenServer + "/screen", form));
				} catch (IOException e) {
					ScreenServer.answer(exchange, 502, e.toString());
				}
			});
			server.start();
			return "http://127.0.0.1:" + server.getAddress().getPort();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
