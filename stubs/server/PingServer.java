package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the tracking-ping endpoint: answers every GET with 204 and records it, its path
 * with query and its User-Agent, in PINGS (and prints it).
 */
public class PingServer {
	/** The pings so far, each {path?query, User-Agent}. */
	public static final List<String[]> PINGS = new CopyOnWriteArrayList<>();

	/** Starts a server on 127.0.0.1 at a free port; returns its base URL. */
	public static String start() {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				String[] ping = {exchange.getRequestURI().toString(), exchange.getRequestHeaders().getFirst("User-Agent")};
				PINGS.add(ping);
				System.out.println("Ping " + ping[0] + " (User-Agent: " + ping[1] + ")");
				exchange.sendResponseHeaders(204, -1);
				exchange.close();
			});
			server.start();
			return "http://127.0.0.1:" + server.getAddress().getPort();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
