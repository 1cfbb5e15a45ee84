/*
 * A protobuf message read and written by hand: mergeFrom decodes the four fields by wire tag.
 * writeTo and computeSize both skip each field left at its default and must test the same
 * conditions, because the cached size has to match the bytes written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A way to load more of a transcript: its type (ContinuationType.code), the delay before a timed load, the object an invalidation load waits for, and the token that names it to the server. */
public final class Continuation extends ExtendableProtoMessage {
  public int type;
  public int timeoutMs;
  public InvalidationInfo invalidation;
  public String token = "";

  /**
   * True only when type equals that constant's code, so a number from the wire that no
   * ContinuationType carries matches none.
   */
  public boolean hasType(ContinuationType continuationType) {
    return type == continuationType.code;
  }

  public boolean hasTimeout() {
    return timeoutMs > 0;
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 8) {
        type = reader.readInt32();
      } else if (tag == 16) {
        timeoutMs = reader.readInt32();
      } else if (tag == 26) {
        // Each occurrence replaces invalidation with a fresh message instead of merging into the
        // earlier one.
        reader.readMessage(invalidation = new InvalidationInfo());
      } else if (tag == 34) {
        token = reader.readString();
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    if (type != 0) {
      writer.writeInt32(1, type);
    }
    if (timeoutMs != 0) {
      writer.writeInt32(2, timeoutMs);
    }
    if (invalidation != null) {
      writer.writeMessage(3, invalidation);
    }
    if (!token.equals("")) {
      writer.writeString(4, token);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (type != 0) {
      size += ProtoWriter.computeInt32Size(1, type);
    }
    if (timeoutMs != 0) {
      size += ProtoWriter.computeInt32Size(2, timeoutMs);
    }
    if (invalidation != null) {
      size += ProtoWriter.computeMessageSize(3, invalidation);
    }
    if (!token.equals("")) {
      size += ProtoWriter.computeStringSize(4, token);
    }
    return cachedSize = size;
  }
}
