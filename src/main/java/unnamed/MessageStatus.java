/*
 * Reads and writes a message's status code as a single varint field numbered 1. Unknown fields are
 * kept so they are written back out unchanged.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A message's delivery state: 70 read, 71 received, 72 sending. */
public final class MessageStatus extends ExtendableProtoMessage {
  public int code;

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 8) {
        // Tag 8 is field 1 as a varint (1 << 3 | 0).
        code = reader.readInt32();
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    // Code 0 is skipped here and in computeSize, so a zero code and a missing one look the same on
    // the wire.
    if (code != 0) {
      writer.writeInt32(1, code);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (code != 0) {
      size += ProtoWriter.computeInt32Size(1, code);
    }
    return cachedSize = size;
  }
}
