package unnamed;

/** Player events: state changes, position discontinuity, errors. */
public interface dro {
  void a(boolean playWhenReady, int playbackState);

  void a();

  void a(drl error);
}
