/*
 * Holds a protobuf message with five optional submessage fields, numbered 1 to 5, and reads,
 * writes and sizes it by hand. mergeFrom reads tags until it hits 0 or an end-group. writeTo emits
 * the fields that are set in number order, followed by the kept unknown fields, and computeSize
 * adds up the same parts. equals and hashCode both rest on the message's encoding rather than on
 * object identity.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * A navigation or action target. A conversation's watermark or echo names the conversation that
 * changed; sendMessage sends a message to a conversation; menu is an action card to show; tip
 * opens the paid tip dialog of a conversation.
 */
public class Endpoint extends ExtendableProtoMessage {
  public ConversationEndpoint watermark;
  public ConversationEndpoint echo;
  public ConversationEndpoint sendMessage;
  public ActionCard menu;
  public ConversationEndpoint tip;

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        // A repeated occurrence of a field replaces the earlier message with a fresh one instead
        // of merging into it.
        reader.readMessage(watermark = new ConversationEndpoint());
      } else if (tag == 18) {
        reader.readMessage(echo = new ConversationEndpoint());
      } else if (tag == 26) {
        reader.readMessage(sendMessage = new ConversationEndpoint());
      } else if (tag == 34) {
        reader.readMessage(menu = new ActionCard());
      } else if (tag == 42) {
        reader.readMessage(tip = new ConversationEndpoint());
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    if (watermark != null) {
      writer.writeMessage(1, watermark);
    }
    if (echo != null) {
      writer.writeMessage(2, echo);
    }
    if (sendMessage != null) {
      writer.writeMessage(3, sendMessage);
    }
    if (menu != null) {
      writer.writeMessage(4, menu);
    }
    if (tip != null) {
      writer.writeMessage(5, tip);
    }
    // Unknown fields always go after the known ones, so a re-encoded message can order them
    // differently from the bytes that were read.
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (watermark != null) {
      size += ProtoWriter.computeMessageSize(1, watermark);
    }
    if (echo != null) {
      size += ProtoWriter.computeMessageSize(2, echo);
    }
    if (sendMessage != null) {
      size += ProtoWriter.computeMessageSize(3, sendMessage);
    }
    if (menu != null) {
      size += ProtoWriter.computeMessageSize(4, menu);
    }
    if (tip != null) {
      size += ProtoWriter.computeMessageSize(5, tip);
    }
    // The total is also stored in cachedSize, which holds -1 until the first call.
    return cachedSize = size;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Endpoint && encodesEqual(this, (Endpoint) o);
  }

  @Override
  public int hashCode() {
    // The hash is Arrays.hashCode of the bytes that toByteArray returns, so endpoints with
    // matching bytes hash alike.
    return java.util.Arrays.hashCode(toByteArray(this));
  }
}
