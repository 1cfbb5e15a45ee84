package unnamed;

/** Bytes that are no well-formed message. */
public class ProtoParseException extends Exception {
  public ProtoParseException(Throwable cause) {
    super(cause);
  }
}
