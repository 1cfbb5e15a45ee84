package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class DefaultRouteController implements RouteController {
    public DefaultRouteController(Context context, Executor executor, EventBus eventBus, SharedPreferences preferences, ScreenRouter screenRouter, NetworkClient networkClient, PairingSession pairingSession, boolean autoConnect, boolean castEnabled, MdxLogger logger, AppMode mode) {
    }
}
