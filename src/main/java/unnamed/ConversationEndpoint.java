/*
 * Protobuf message of three string fields numbered 1 to 3, read as tags 10, 18 and 26 (field
 * number times eight plus wire type 2). Empty strings are never written and never counted. A
 * message with all three empty therefore encodes only its unknown fields, and reading it back
 * gives empty strings again.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A conversation target: its id, and for a send the action (tile) and the text to send. */
public final class ConversationEndpoint extends ExtendableProtoMessage {
  public String conversationId = "";
  public String actionId = "";
  public String text = "";

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        conversationId = reader.readString();
      } else if (tag == 18) {
        actionId = reader.readString();
      } else if (tag == 26) {
        text = reader.readString();
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    if (!conversationId.equals("")) {
      writer.writeString(1, conversationId);
    }
    if (!actionId.equals("")) {
      writer.writeString(2, actionId);
    }
    if (!text.equals("")) {
      writer.writeString(3, text);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (!conversationId.equals("")) {
      size += ProtoWriter.computeStringSize(1, conversationId);
    }
    if (!actionId.equals("")) {
      size += ProtoWriter.computeStringSize(2, actionId);
    }
    if (!text.equals("")) {
      size += ProtoWriter.computeStringSize(3, text);
    }
    return cachedSize = size;
  }
}
