package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.concurrent.Executor;

public final class DefaultScreenRouter implements ScreenRouter {
    public DefaultScreenRouter(Executor executor, SharedPreferences preferences, Resources resources, PairingSession pairingSession, MdxLogger logger, ServerSelection serverSelection, ScreenResolver resolver) {
    }
}
