package unnamed;

/** A client log event; its payload says what was seen. */
public final class ClientEvent {
   public EventPayload payload;
}
