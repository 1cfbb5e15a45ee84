/*
 * Wraps a LabelModel.Proto message holding optional primary and secondary FormattedText
 * sub-messages. The nested Proto parses, writes and sizes them as fields 1 and 2.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A primary and a secondary label, formatted on first use. */
public final class LabelModel {
  public final Proto proto;
  CharSequence primaryText;
  CharSequence secondaryText;

  /** The second argument is unused. */
  public LabelModel(Proto proto, Object unused) {
    this.proto = proto;
  }

  public static final class Proto extends ExtendableProtoMessage {
    public FormattedText primary;
    public FormattedText secondary;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // Tag 10 is field 1 length-delimited (1<<3|2). Each occurrence replaces the sub-message
          // with a fresh one instead of merging into the earlier one.
          reader.readMessage(primary = new FormattedText());
        } else if (tag == 18) {
          reader.readMessage(secondary = new FormattedText());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (primary != null) {
        writer.writeMessage(1, primary);
      }
      if (secondary != null) {
        writer.writeMessage(2, secondary);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      // Null sub-messages add nothing to the size, just as writeTo skips them.
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (primary != null) {
        size += ProtoWriter.computeMessageSize(1, primary);
      }
      if (secondary != null) {
        size += ProtoWriter.computeMessageSize(2, secondary);
      }
      return cachedSize = size;
    }
  }
}
