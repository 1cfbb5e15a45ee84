package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** The wire format the chat's requests and answers travel in. */
public class ProtoRuntimeTest {
  @Test
  public void unknownFieldsSurviveAndNegativeNumbersRoundTrip() {
    ConversationEndpoint endpoint = new ConversationEndpoint();
    endpoint.conversationId = "c1";
    endpoint.text = "héllo";
    byte[] bytes = ProtoMessage.toByteArray(endpoint);
    // Field 1 is a string here but a number in MessageStatus: it is kept as an unknown field.
    MessageStatus status = ProtoMessage.mergeFrom(new MessageStatus(), bytes);
    assertEquals(0, status.code);
    assertArrayEquals(bytes, ProtoMessage.toByteArray(status));

    MessageStatus negative = new MessageStatus();
    negative.code = -72;
    byte[] encoded = ProtoMessage.toByteArray(negative);
    assertEquals(11, encoded.length);
    assertEquals(-72, ProtoMessage.mergeFrom(new MessageStatus(), encoded).code);
  }

  @Test
  public void truncatedInputIsRejected() {
    Transcript.Proto transcript = new Transcript.Proto();
    transcript.hint = FormattedText.of("hint");
    byte[] bytes = ProtoMessage.toByteArray(transcript);
    try {
      ProtoMessage.mergeFrom(new Transcript.Proto(), Arrays.copyOf(bytes, bytes.length - 1));
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
