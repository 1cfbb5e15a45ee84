/*
 * Parses and writes a system message in the protocol-buffer wire format. Proto reads tags until
 * the input ends and writes only the fields that are set. computeSize counts the same fields, so
 * the size matches the output.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A system message with a delivery status; title and text are formatted once. */
public final class MessageItem {
  public final Proto proto;
  CharSequence formattedTitle;
  CharSequence formattedText;

  public MessageItem(Proto proto) {
    this.proto = proto;
  }

  /** The timestamp is in microseconds. */
  public static final class Proto extends ExtendableProtoMessage {
    public FormattedText title;
    public FormattedText text;
    public long timestamp;
    public MessageStatus status;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence reads into a fresh
          // FormattedText, so a second title replaces the first rather than merging into it.
          reader.readMessage(title = new FormattedText());
        } else if (tag == 18) {
          reader.readMessage(text = new FormattedText());
        } else if (tag == 24) {
          // Tag 24 is field 3 as a varint (3 << 3 | 0).
          timestamp = reader.readInt64();
        } else if (tag == 34) {
          reader.readMessage(status = new MessageStatus());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (title != null) {
        writer.writeMessage(1, title);
      }
      if (text != null) {
        writer.writeMessage(2, text);
      }
      // A zero timestamp is not written, so after a round trip it reads the same as an absent one.
      if (timestamp != 0) {
        writer.writeInt64(3, timestamp);
      }
      if (status != null) {
        writer.writeMessage(4, status);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (title != null) {
        size += ProtoWriter.computeMessageSize(1, title);
      }
      if (text != null) {
        size += ProtoWriter.computeMessageSize(2, text);
      }
      if (timestamp != 0) {
        size += ProtoWriter.computeInt64Size(3, timestamp);
      }
      if (status != null) {
        size += ProtoWriter.computeMessageSize(4, status);
      }
      return cachedSize = size;
    }
  }
}
