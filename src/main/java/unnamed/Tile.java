/*
 * Wraps one optional ListItem proto as field 1 of a message. Each tag 10 (1<<3|2) creates a fresh
 * ListItem.Proto, so a repeated field 1 replaces the earlier item instead of merging into it.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** One tile of a tile set. */
public final class Tile extends ExtendableProtoMessage {
  public ListItem.Proto itemProto;

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        reader.readMessage(itemProto = new ListItem.Proto());
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    // A null item writes nothing, and computeSize skips it the same way so the cached size
    // matches.
    if (itemProto != null) {
      writer.writeMessage(1, itemProto);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (itemProto != null) {
      size += ProtoWriter.computeMessageSize(1, itemProto);
    }
    return cachedSize = size;
  }
}
