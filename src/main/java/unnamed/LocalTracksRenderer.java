package unnamed;

/**
 * Marks the shelf whose tab lists the device's own music.
 */
public final class LocalTracksRenderer {
}
