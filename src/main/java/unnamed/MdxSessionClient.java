package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The session with the pairing server. */
public final class MdxSessionClient {
    public MdxSessionClient(Context context, Clock runtimeInfo, NetworkClient networkClient, SharedPreferences preferences, ClientInfo clientInfo, MdxSender sender, ClientListener clientListener, MdxLogger logger, ServerSelection serverSelection, String remoteId, boolean autoConnect, boolean reconnect, AppMode mode) {
    }
}
