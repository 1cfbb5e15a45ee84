/*
 * Sets the volume to a given value or steps it up or down.
 */
package unnamed;

public interface PlaybackControl {
    void setVolume(int volume);

    void volumeUp();

    void volumeDown();
}
