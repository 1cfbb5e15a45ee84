package unnamed;

/** The push client: tells a listener when a registered object changes. */
public interface InvalidationService {
  void register(InvalidationObjectId objectId, Listener listener);

  void unregister(InvalidationObjectId objectId, Listener listener);

  interface Listener {
    /** payload: the change the push carries, or null. */
    void onInvalidate(InvalidationObjectId objectId, byte[] payload);
  }
}
