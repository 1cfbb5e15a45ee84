/*
 * Protobuf message that carries the transcript for a continuation in field 1. writeTo and
 * computeSize check the same null field, so the size stored in cachedSize matches the bytes
 * written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** The answer to a continuation: more of the transcript. */
public final class ContinuationResponse extends ExtendableProtoMessage {
  public Transcript.Proto contents;

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        // Tag 10 is field 1 with length-delimited wire type 2. Each occurrence replaces contents
        // with a freshly read message rather than merging into the earlier one.
        reader.readMessage(contents = new Transcript.Proto());
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    if (contents != null) {
      writer.writeMessage(1, contents);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (contents != null) {
      size += ProtoWriter.computeMessageSize(1, contents);
    }
    return cachedSize = size;
  }
}
