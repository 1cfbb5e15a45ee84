/*
 * Wraps a parsed ConversationSelection.Proto, whose field 1 is a thumbnail and field 2 the hint
 * text, read from length-delimited tags 10 and 18. writeTo and computeSize skip the same null
 * fields, so the size stored in cachedSize matches the written bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** The action the conversation has selected: its thumbnail and the input hint it sets. */
public final class ConversationSelection {
  public final Proto proto;
  CharSequence formattedHint;

  public ConversationSelection(Proto proto) {
    this.proto = proto;
  }

  /** Null without a thumbnail. */
  public Thumbnail getThumbnail() {
    // Builds a new Thumbnail from the proto on every call.
    return proto.thumbnail == null ? null : new Thumbnail(proto.thumbnail);
  }

  public static final class Proto extends ExtendableProtoMessage {
    public ThumbnailDetails thumbnail;
    public FormattedText hint;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // A repeated tag replaces the field with a freshly read message rather than merging into
          // the earlier one.
          reader.readMessage(thumbnail = new ThumbnailDetails());
        } else if (tag == 18) {
          reader.readMessage(hint = new FormattedText());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (thumbnail != null) {
        writer.writeMessage(1, thumbnail);
      }
      if (hint != null) {
        writer.writeMessage(2, hint);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (thumbnail != null) {
        size += ProtoWriter.computeMessageSize(1, thumbnail);
      }
      if (hint != null) {
        size += ProtoWriter.computeMessageSize(2, hint);
      }
      return cachedSize = size;
    }
  }
}
