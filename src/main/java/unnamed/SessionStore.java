package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/** The app services an MDX session runs on. */
public interface SessionStore {
    SharedPreferences getPreferences();

    EventBus getEventBus();

    Executor getExecutor();

    Clock getRuntimeInfo();

    NetworkClient getNetworkClient();

    Object getCastHelper();
}
