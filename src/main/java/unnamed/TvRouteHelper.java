/*
 * Holds off building a TvRouteProvider until the LazyValue first creates it, then wires it from
 * the MDX session component and the app's playback lifecycle provider.
 */
package unnamed;

import android.content.Context;

/** Builds the TV route provider of the route provider service over the MDX component. */
public final class TvRouteHelper {
    public final LazyValue routeProvider;

    public TvRouteHelper(final Context context, final MdxSessionComponent mdx, ApplicationComponent app) {
        routeProvider = new LazyValue() {
            @Override
            public Object create() {
                EventBus bus = mdx.sessionStore.getEventBus();
                // The event bus's register serves as both the screen source and the
                // screen-availability source; app must be an AppModule, or the cast throws
                // ClassCastException.
                return new TvRouteProvider(context, bus::register, bus::register, mdx.getRouteController(),
                        mdx.getPairingSession(), mdx.getPlaybackController(), mdx.getLogger(),
                        (PlaybackLifecycle) ((AppModule) app).playbackLifecycleProvider.provide());
            }
        };
    }
}
