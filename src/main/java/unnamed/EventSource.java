package unnamed;

/** Delivers its events to the subscribed object's annotated methods. */
public interface EventSource {
    void subscribe(Object subscriber);
}
