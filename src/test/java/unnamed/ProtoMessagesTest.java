/*
 * Round-trips each message type through ProtoMessage. Each hex input is parsed, written back and
 * parsed again. The test then checks the bytes, equality and hash codes, and that dropping the
 * trailing unknown field makes the message compare unequal.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.junit.Test;

public class ProtoMessagesTest {
  @Test
  public void messagesRoundTripWithAnUnknownFieldAndCompareByValue() {
    // Each ends in field 15, which none knows; MediaInfoMessage's unknown field 1 moves last.
    String media = "1201ff1a01612202080c2a040a0208053202080538014001"
        + "4a02080650015a016262050a030a01636a020805";
    // MediaInfoMessage gets an extra unknown field at the front, so its expected output differs
    // from its input; the other types must write back exactly what they read.
    assertEquals("c", roundTrip(MediaInfoMessage::new, "0807" + media, media + "0807")
        .endpoint.watermark.conversationId);
    roundTrip(WrapperMessage::new, "92a6dd9d0204120201027807", null);
    roundTrip(BytesMessage::new, "0a020805120201ff7807", null);
    roundTrip(ThumbnailHeaderMessage::new, "0a020805120208061a0208077807", null);
    roundTrip(TripleBlobMessage::new, "0a020805120208061a0208077807", null);
    roundTrip(StringPairMessage::new, "0a01611201627807", null);
  }

  /**
   * A null out means the output must match the input; the hex input doubles as the message of each
   * failed assertion.
   */
  private static <T extends ProtoMessage> T roundTrip(Supplier<T> factory, String in, String out) {
    out = out == null ? in : out;
    T message = ProtoMessage.mergeFrom(factory.get(), bytes(in));
    assertArrayEquals(in, bytes(out), ProtoMessage.toByteArray(message));
    T again = ProtoMessage.mergeFrom(factory.get(), bytes(out));
    assertEquals(in, message, again);
    assertEquals(in, message.hashCode(), again.hashCode());
    // Drops the last 4 hex digits, the two bytes of the trailing unknown field, so a message
    // parsed without it must differ from one that kept it.
    String known = out.substring(0, out.length() - 4);
    assertNotEquals(in, message, ProtoMessage.mergeFrom(factory.get(), bytes(known)));
    return message;
  }

  private static byte[] bytes(String hex) {
    // The ff prefix keeps leading zero bytes and makes the sign byte predictable. For example,
    // "0a" becomes 0xff0a, which toByteArray gives as [0x00, 0xff, 0x0a], and dropping the first
    // two bytes leaves [0x0a].
    byte[] b = new BigInteger("ff" + hex, 16).toByteArray();
    return java.util.Arrays.copyOfRange(b, 2, b.length);
  }
}
