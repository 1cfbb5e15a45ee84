package unnamed;

/** Reads a whole message from bytes, failing with a checked exception on malformed input. */
public final class ProtoParser {
  private ProtoParser() {}

  public static <T extends ProtoMessage> T parse(T message, byte[] data) throws ProtoParseException {
    try {
      return ProtoMessage.mergeFrom(message, data);
    } catch (IllegalArgumentException e) {
      throw new ProtoParseException(e);
    }
  }
}
