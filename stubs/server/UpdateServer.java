package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the mod's update site. GET /home/update answers
 * {"Version":N,"VersionName":"0.N","Link1":...,"Link2":...} with the version set by setVersion.
 */
public class UpdateServer {
	private static volatile int version = 8;

	public static void setVersion(int newVersion) {
		version = newVersion;
	}

	/** Starts a server on 127.0.0.1 at a free port; returns its base URL. */
	public static String start() {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			server.createContext("/home/update", exchange -> {
				byte[] body = String.format("{\"Version\":%d,\"VersionName\":\"0.%d\",\"Link1\":\"%s/home/app\",\"Link2\":\"%s/home/app_og\"}",
						version, version, base, base).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
			return base;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
