/*
 * Reads and writes a send-message request in protocol buffer wire form. mergeFrom reads tagged
 * fields into the public fields, writeTo emits them, and computeSize adds up the sizes of the same
 * fields and caches the total. A string field is omitted on write while it is unset: an empty
 * context, or a null identity, client data or action data. Each conversation id is written as its
 * own field. Tags that are not recognized are kept in unknownFields and written again at the end.
 * The nested Message follows the same pattern for its action id, its text and an optional
 * selection.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** Sends a message to the conversations. The identity is the signed-in user, or null. */
public final class SendMessageRequest extends ExtendableProtoMessage {
  public String context = "";
  public String identity;
  public String[] conversationIds = new String[0];
  public String clientData;
  public String actionData;
  public Message message;

  public SendMessageRequest(String context, String identity) {
    this.context = context;
    this.identity = identity;
  }

  /** The message to send, as the action (a tile; null for plain text) it answers. */
  public Message withAction(String actionId) {
    message = new Message();
    message.actionId = actionId == null ? "" : actionId;
    return message;
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      // Each tag is the field number shifted left by three plus wire type 2 (length-delimited), so
      // 10 is field 1, 18 is field 2, and so on up to 50 for field 6; tag 0 ends the input.
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        context = reader.readString();
      } else if (tag == 18) {
        identity = reader.readString();
      } else if (tag == 26) {
        // Each occurrence of tag 26 appends one id, so ids accumulate across reads.
        conversationIds = append(conversationIds, reader.readString());
      } else if (tag == 34) {
        clientData = reader.readString();
      } else if (tag == 42) {
        actionData = reader.readString();
      } else if (tag == 50) {
        // Reading tag 50 builds a new Message, which replaces any earlier one instead of merging
        // into it.
        reader.readMessage(message = new Message());
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    // The empty string marks context as unset, while the other optional strings use null.
    if (!context.equals("")) {
      writer.writeString(1, context);
    }
    if (identity != null) {
      writer.writeString(2, identity);
    }
    for (String element : conversationIds) {
      writer.writeString(3, element);
    }
    if (clientData != null) {
      writer.writeString(4, clientData);
    }
    if (actionData != null) {
      writer.writeString(5, actionData);
    }
    if (message != null) {
      writer.writeMessage(6, message);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    // Starts from the size of the unknown fields, so the total covers everything writeTo emits.
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (!context.equals("")) {
      size += ProtoWriter.computeStringSize(1, context);
    }
    if (identity != null) {
      size += ProtoWriter.computeStringSize(2, identity);
    }
    for (String element : conversationIds) {
      size += ProtoWriter.computeStringSize(3, element);
    }
    if (clientData != null) {
      size += ProtoWriter.computeStringSize(4, clientData);
    }
    if (actionData != null) {
      size += ProtoWriter.computeStringSize(5, actionData);
    }
    if (message != null) {
      size += ProtoWriter.computeMessageSize(6, message);
    }
    return cachedSize = size;
  }
  /**
   * The body of the message: the action id and text default to the empty string and are skipped
   * when empty, and the selection is skipped when null.
   */
  public static final class Message extends ExtendableProtoMessage {
    public String actionId = "";
    public String text = "";
    public TextSelection.Proto selection;

    /**
     * Returns this so that the call can chain after withAction.
     */
    public Message setText(String text) {
      this.text = text;
      return this;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          actionId = reader.readString();
        } else if (tag == 18) {
          text = reader.readString();
        } else if (tag == 26) {
          reader.readMessage(selection = new TextSelection.Proto());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (!actionId.equals("")) {
        writer.writeString(1, actionId);
      }
      if (!text.equals("")) {
        writer.writeString(2, text);
      }
      if (selection != null) {
        writer.writeMessage(3, selection);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (!actionId.equals("")) {
        size += ProtoWriter.computeStringSize(1, actionId);
      }
      if (!text.equals("")) {
        size += ProtoWriter.computeStringSize(2, text);
      }
      if (selection != null) {
        size += ProtoWriter.computeMessageSize(3, selection);
      }
      return cachedSize = size;
    }
  }
}
