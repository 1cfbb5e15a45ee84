package unnamed;

/**
 * Stands for the media-router support library's route controller (no registry serves that old
 * obfuscated form): the media router asks it to set or change a route's volume.
 */
public class MediaRouteController {
    public MediaRouteController() {
    }

    /** Sets the volume. */
    public void onSetVolume(int volume) {
    }

    /** Raises (positive) or lowers the volume by a step. */
    public void onUpdateVolume(int direction) {
    }
}
