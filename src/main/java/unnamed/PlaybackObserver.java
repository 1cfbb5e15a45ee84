package unnamed;

/** Player events: state changes, position discontinuity, errors. */
public interface PlaybackObserver {
  void a(boolean playWhenReady, int playbackState);

  void a();

  void a(PlaybackException error);
}
