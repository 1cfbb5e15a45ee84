package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the MP3 converter service that MP3Loader posts to. POST /cc/conversioncloud.php
 * (form mediaurl=<watch URL ending v=<id>>) answers JSONP with a "statusurl" and starts a job: it
 * reads the video's info from the video-info stand-in, downloads its MP4 audio stream and makes an
 * MP3 of it with the host's ffmpeg. GET /cc/status.php?job=N reports step="download" or "convert"
 * with its percent, then step="finished" with the MP3's &lt;downloadurl&gt;, served under /mp3/.
 * An id the video-info service doesn't know, or a job that failed, is answered without a step,
 * which MP3Loader takes as an error.
 */
public class ConverterServer {
	private static class Job {
		volatile String step = "download";
		volatile int percent;
		volatile File mp3;
		volatile String error;
	}

	private static final Map<String, Job> JOBS = new ConcurrentHashMap<>();
	private static final AtomicInteger NEXT = new AtomicInteger();

	/** Starts a server on 127.0.0.1 at a free port that converts videos of the given video-info server; returns its base URL. */
	public static String start(String videoServer) {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			server.createContext("/cc/conversioncloud.php", exchange -> {
				String callback = VideoServer.form(exchange.getRequestURI().getRawQuery()).get("callback");
				String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				String media = VideoServer.form(form).getOrDefault("mediaurl", "");
				String id = media.substring(media.indexOf("v=") + 2);
				Map<String, String> info = VideoServer.form(get(videoServer + "/get_video_info?video_id=" + id));
				String answer;
				if (!"ok".equals(info.get("status")) || audioUrl(info) == null) {
					answer = "{\"error\":\"" + info.get("reason") + "\"}";
				} else {
					String job = String.valueOf(NEXT.incrementAndGet());
					JOBS.put(job, new Job());
					new Thread(() -> convert(JOBS.get(job), audioUrl(info))).start();
					answer = "{\"statusurl\":\"" + (base + "/cc/status.php?job=" + job).replace("/", "\\/") + "\"}";
				}
				send(exchange, 200, callback + "(" + answer + ")");
			});
			server.createContext("/cc/status.php", exchange -> {
				Job job = JOBS.get(VideoServer.form(exchange.getRequestURI().getRawQuery()).get("job"));
				if (job == null)
					send(exchange, 404, "no such job");
				else if (job.error != null)
					send(exchange, 200, "<conversioncloud><error>" + job.error + "</error></conversioncloud>");
				else if (job.mp3 != null)
					send(exchange, 200, "<conversioncloud><status step=\"finished\" percent=\"100\"/><downloadurl><![CDATA["
							+ base + "/mp3/" + job.mp3.getName() + "]]></downloadurl></conversioncloud>");
				else
					send(exchange, 200, "<conversioncloud><status step=\"" + job.step + "\" percent=\"" + job.percent + "\"/></conversioncloud>");
			});
			server.createContext("/mp3/", exchange -> {
				String name = exchange.getRequestURI().getPath().substring(5);
				File mp3 = null;
				for (Job job : JOBS.values())
					if (job.mp3 != null && job.mp3.getName().equals(name))
						mp3 = job.mp3;
				if (mp3 == null) {
					send(exchange, 404, "no such file");
					return;
				}
				byte[] bytes = Files.readAllBytes(mp3.toPath());
				exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
				exchange.sendResponseHeaders(200, bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			});
			server.start();
			return base;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The first MP4 audio stream of the video's adaptive formats. */
	private static String audioUrl(Map<String, String> info) {
		for (String entry : info.getOrDefault("adaptive_fmts", "").split(",")) {
			Map<String, String> stream = VideoServer.form(entry);
			if (stream.getOrDefault("type", "").startsWith("audio/mp4"))
				return stream.get("url");
		}
		return null;
	}

	private static void convert(Job job, String audioUrl) {
		try {
			File audio = File.createTempFile("audio", ".m4a");
			HttpURLConnection conn = (HttpURLConnection) new URL(audioUrl).openConnection();
			long length = conn.getContentLengthLong();
			try (InputStream in = conn.getInputStream(); OutputStream out = Files.newOutputStream(audio.toPath())) {
				byte[] buffer = new byte[8192];
				long done = 0;
				for (int n; (n = in.read(buffer)) != -1; ) {
					out.write(buffer, 0, n);
					done += n;
					job.percent = length > 0 ? (int) (done * 100 / length) : 0;
				}
			}
			job.step = "convert";
			job.percent = 0;
			File mp3 = File.createTempFile("converted", ".mp3");
			Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-i", audio.getPath(),
					"-vn", "-c:a", "libmp3lame", mp3.getPath()).inheritIO().start();
			if (ffmpeg.waitFor() != 0)
				throw new IOException("ffmpeg could not convert the audio");
			audio.delete();
			job.percent = 100;
			job.mp3 = mp3;
		} catch (Exception e) {
			job.error = e.getMessage();
		}
	}

	private static String get(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString("UTF-8");
		}
	}

	private static void send(HttpExchange exchange, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
