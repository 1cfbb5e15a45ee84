/*
 * HTTP client for the pairing server, whose base URL comes from the PairingServer preference.
 * pair() must run before command(): it posts the code along with the client params and an optional
 * user name, then keeps the returned token that every command sends. The constructor links itself
 * into the sender so MdxSender can reach it. Both calls go through post(), which form-encodes the
 * fields and returns the trimmed response body.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import net.welvolix.youtube.PreferencesManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The session with the pairing server (setting PairingServer): pairs with a screen by the code it
 * shows, sending this remote's client info and the signed-in user, and relays commands to the paired screen.
 */
public final class MdxSessionClient {
    static final Object LOCK = new Object();
    private final ClientInfo clientInfo;
    /**
     * Volatile because pairing and commands may run on different threads. It is null until pair
     * succeeds, and a null token is sent as the string "null" by String.valueOf.
     */
    private volatile String token;

    public MdxSessionClient(Context context, Clock runtimeInfo, NetworkClient networkClient, SharedPreferences preferences, ClientInfo clientInfo, MdxSender sender, ClientListener clientListener, MdxLogger logger, ServerSelection serverSelection, String remoteId, boolean autoConnect, boolean reconnect, AppMode mode) {
        this.clientInfo = clientInfo;
        sender.client = this;
    }

    /** Pairs with the screen showing the code; answers the screen's id. */
    String pair(String code) throws IOException {
        // Copies clientInfo.params, so adding code and user leaves the shared map unchanged;
        // LinkedHashMap keeps the fields in insertion order in the body.
        Map<String, String> form = new LinkedHashMap<>(clientInfo.params);
        form.put("code", code);
        if (clientInfo.clientListener.getClientName() != null) {
            form.put("user", clientInfo.clientListener.getClientName());
        }
        // The reply is tab-separated: screen id, then token. For example, "abc\tt1" stores token
        // t1 and returns abc. A reply without a tab throws ArrayIndexOutOfBoundsException.
        String[] answer = post("/pair", form).split("\t");
        token = answer[1];
        return answer[0];
    }

    /** Sends a command to the paired screen; answers the screen's state line. */
    String command(String command, String value) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("token", token);
        form.put("cmd", command);
        form.put("value", value);
        return post("/command", form);
    }

    private static String post(String path, Map<String, String> form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            // Joins the pairs as key=value with '&' only between them, each part URL-encoded as
            // UTF-8.
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        // Reads the base URL on each request, so a changed setting applies to the next call; a
        // default is used when it is unset.
        String base = PreferencesManager.getManager().getString("PairingServer", "http://localhost:8009");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 becomes an IOException, which MdxSender and
            // MdxPairingSession treat as losing the screen.
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                // Trims the body so a trailing newline does not end up in the last tab-separated
                // field.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } finally {
            // Disconnects in finally so the connection is released on failure as well.
            connection.disconnect();
        }
    }
}
