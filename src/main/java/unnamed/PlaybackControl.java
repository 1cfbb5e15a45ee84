package unnamed;

public interface PlaybackControl {
}
