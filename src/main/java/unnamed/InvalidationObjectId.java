/*
 * Protocol-buffer message that names one watched object by an int source and a string name.
 * mergeFrom reads fields from a ProtoReader, while writeTo and computeSize both skip fields left
 * at their defaults, so the computed size matches what is written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** An object of the push service: its source and name. */
public final class InvalidationObjectId extends ExtendableProtoMessage {
  public int source;
  public String name = "";

  public static InvalidationObjectId newInstance(int source, String name) {
    InvalidationObjectId id = new InvalidationObjectId();
    id.source = source;
    id.name = name;
    return id;
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      // Tag 0 ends the input. Tag 8 is field 1 as a varint (1<<3|0), and tag 18 is field 2
      // length-delimited (2<<3|2).
      if (tag == 0) {
        return this;
      } else if (tag == 8) {
        source = reader.readInt32();
      } else if (tag == 18) {
        name = reader.readString();
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    if (source != 0) {
      writer.writeInt32(1, source);
    }
    if (!name.equals("")) {
      writer.writeString(2, name);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (source != 0) {
      size += ProtoWriter.computeInt32Size(1, source);
    }
    if (!name.equals("")) {
      size += ProtoWriter.computeStringSize(2, name);
    }
    return cachedSize = size;
  }
}
