/*
 * Fetches the screen list over HTTP and turns each well-formed line into an MdxRoute, keeping the
 * order received. It blocks on the network, so it runs off the main thread, as it does under
 * DefaultRouteController's executor.
 */
package unnamed;

import net.welvolix.youtube.PreferencesManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the screens on the network (setting ScreenServer) for their list: one line per screen,
 * "id TAB name TAB pairing code".
 */
public final class DefaultScreenResolver implements ScreenResolver {
    public DefaultScreenResolver(ServerSelectionWrapper selection) {
    }

    @Override
    public List<MdxRoute> resolve() throws IOException {
        String base = PreferencesManager.getManager().getString("ScreenServer", "http://localhost:8008");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/screens").openConnection();
        List<MdxRoute> screens = new ArrayList<>();
        // An HTTP error status makes getInputStream throw IOException, which reaches the caller.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                // Lines with another field count are skipped. split drops trailing empty fields,
                // so "id\tname\t" gives two fields and is skipped too.
                if (fields.length == 3) {
                    screens.add(new MdxRoute(fields[0], fields[1], fields[2]));
                }
            }
        } finally {
            connection.disconnect();
        }
        return screens;
    }
}
