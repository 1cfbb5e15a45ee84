/*
 * Lets a caller read the current queue, a position and the current item.
 */
package unnamed;

public interface PlayerStateListener {
    MediaQueue getQueue();

    int getPosition();

    OverlayItem getCurrentItem();
}
