/*
 * Protocol-buffer message holding a string key as field 1 and a nested InvalidationObjectId as
 * field 2. mergeFrom reads tags until it gets 0 or until storeUnknown returns false. It keeps
 * unrecognized fields so that writeTo can emit them again after the known ones.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** The pushed object an invalidation continuation waits for. */
public final class InvalidationInfo extends ExtendableProtoMessage {
  public String objectKey = "";
  public InvalidationObjectId objectId;

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        objectKey = reader.readString();
      } else if (tag == 18) {
        reader.readMessage(objectId = new InvalidationObjectId());
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    // A key equal to its initial value is skipped here and in computeSize, which keeps the two in
    // step.
    if (!objectKey.equals("")) {
      writer.writeString(1, objectKey);
    }
    if (objectId != null) {
      writer.writeMessage(2, objectId);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (!objectKey.equals("")) {
      size += ProtoWriter.computeStringSize(1, objectKey);
    }
    if (objectId != null) {
      size += ProtoWriter.computeMessageSize(2, objectId);
    }
    return cachedSize = size;
  }
}
