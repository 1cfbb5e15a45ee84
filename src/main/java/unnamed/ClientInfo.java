/*
 * An immutable holder: the constructor stores each argument in a final field as given, so params
 * is the caller's own map and later changes to that map show through here.
 */
package unnamed;

import java.util.Map;

/** How this remote identifies itself to the pairing server. */
public final class ClientInfo {
    public final ServerSelection serverSelection;
    public final ClientListener clientListener;
    public final String osVersion;
    public final String buildId;
    public final MdxLogger logger;
    public final Map params;

    public ClientInfo(ServerSelection serverSelection, ClientListener clientListener, String osVersion, String buildId, MdxLogger logger, Map params) {
        this.serverSelection = serverSelection;
        this.clientListener = clientListener;
        this.osVersion = osVersion;
        this.buildId = buildId;
        this.logger = logger;
        this.params = params;
    }
}
