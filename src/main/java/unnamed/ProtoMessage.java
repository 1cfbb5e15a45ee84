package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/** A protocol-buffer message in the wire format (varints, length-delimited fields). */
public abstract class ProtoMessage {

  /** Reads fields until the end of the input or an end-group tag; unknown fields are kept or skipped. */
  public abstract ProtoMessage mergeFrom(ProtoReader reader);

  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
  }

  /** The encoded size in bytes; subclasses also cache it. */
  public int computeSize() {
    return 0;
  }

  public static byte[] toByteArray(ProtoMessage message) {
    byte[] bytes = new byte[message.computeSize()];
    try {
      message.writeTo(new ProtoWriter(bytes, 0, bytes.length));
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes;
  }

  public static <T extends ProtoMessage> T mergeFrom(T message, byte[] data) {
    message.mergeFrom(new ProtoReader(data, 0, data.length));
    return message;
  }

  /** Two messages are equal when they encode to the same bytes. */
  public static boolean encodesEqual(ProtoMessage a, ProtoMessage b) {
    return a == b || a != null && b != null && a.getClass() == b.getClass()
        && Arrays.equals(toByteArray(a), toByteArray(b));
  }
}
