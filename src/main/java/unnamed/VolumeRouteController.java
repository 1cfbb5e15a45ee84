/*
 * Relays media router volume callbacks to a PlaybackControl, logging each one.
 */
package unnamed;

/**
 * A {@link MediaRouteController} with a public constructor that forwards volume changes to the
 * playback control.
 */
public class VolumeRouteController extends MediaRouteController {
    private final PlaybackControl routeSession;
    private final MdxLogger logger;

    public VolumeRouteController(PlaybackControl routeSession, MdxLogger logger) {
        this.routeSession = ContextUtils.checkNotNull(routeSession);
        this.logger = ContextUtils.checkNotNull(logger);
    }

    @Override
    public final void onSetVolume(int volume) {
        this.logger.log("set volume on route: %d", Integer.valueOf(volume));
        this.routeSession.setVolume(volume);
        // The absolute volume goes to the playback control first, then on to the base class.
        super.onSetVolume(volume);
    }

    @Override
    public final void onUpdateVolume(int direction) {
        this.logger.log("update volume on route: %d", Integer.valueOf(direction));
        // Only the sign of direction matters. Any positive value steps up once, and zero or a
        // negative value steps down once; for example, 3 gives one volumeUp and 0 gives one
        // volumeDown. The base class is not called.
        if (direction > 0) {
            this.routeSession.volumeUp();
        } else {
            this.routeSession.volumeDown();
        }
    }
}
