package unnamed;

import android.content.Context;

/**
 * The media-router support library's route provider, as the app's route providers extend it (see
 * RouteProvider).
 */
public abstract class MediaRouteProvider extends RouteProvider {
    public MediaRouteProvider(Context context) {
        super(context);
    }
}
