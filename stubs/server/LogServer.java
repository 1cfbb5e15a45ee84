package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the client logging endpoint. POST /log takes one JSON event (the tutorial's
 * visibility events), records its body and answers 204; events() lists what was recorded.
 */
public class LogServer {
	private static final List<String> events = new CopyOnWriteArrayList<String>();

	public static List<String> events() {
		return events;
	}

	/** Starts a server on 127.0.0.1 at a free port; returns its base URL. */
	public static String start() {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/log", exchange -> {
				if ("POST".equals(exchange.getRequestMethod())) {
					String event = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
					events.add(event);
					System.out.println("LogServer: " + event);
					exchange.sendResponseHeaders(204, -1);
				} else {
					exchange.sendResponseHeaders(405, -1);
				}
				exchange.close();
			});
			server.start();
			return "http://127.0.0.1:" + server.getAddress().getPort();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
