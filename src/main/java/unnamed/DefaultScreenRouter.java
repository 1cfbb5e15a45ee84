/*
 * Passes each look-up straight to the ScreenResolver it was built with. An IOException from the
 * resolver reaches the caller unchanged, and DefaultRouteController logs it and keeps its old
 * list.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

/** Finds the screens through its resolver. */
public final class DefaultScreenRouter implements ScreenRouter {
    private final ScreenResolver resolver;

    public DefaultScreenRouter(Executor executor, SharedPreferences preferences, Resources resources, PairingSession pairingSession, MdxLogger logger, ServerSelection serverSelection, ScreenResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public List<MdxRoute> findScreens() throws IOException {
        return resolver.resolve();
    }
}
