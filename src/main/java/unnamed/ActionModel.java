/*
 * Protobuf message with a string label (field 1) and two Endpoint messages (fields 2 and 3).
 * mergeFrom fills these fields and keeps any unknown fields. writeTo and computeSize skip a field
 * that holds its default value, so the two always agree on the bytes written. The data field is
 * set only by the second constructor and is never serialized.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** One action of an action card: its label, its endpoint and a fallback endpoint. */
public final class ActionModel extends ExtendableProtoMessage {
  public String text = "";
  public Endpoint endpoint;
  public Endpoint fallbackEndpoint;
  public ActionData data;

  public ActionModel() {}

  /**
   * The parent argument is not kept.
   */
  public ActionModel(ActionData data, Object parent) {
    this.data = data;
  }

  public String getText() {
    return text;
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        text = reader.readString();
      } else if (tag == 18) {
        // A new Endpoint is made each time the field appears, so a repeated field 2 replaces the
        // earlier one instead of merging into it.
        reader.readMessage(endpoint = new Endpoint());
      } else if (tag == 26) {
        reader.readMessage(fallbackEndpoint = new Endpoint());
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    // An empty label is the default and is not written; computeSize tests the same condition so
    // the computed size matches.
    if (!text.equals("")) {
      writer.writeString(1, text);
    }
    if (endpoint != null) {
      writer.writeMessage(2, endpoint);
    }
    if (fallbackEndpoint != null) {
      writer.writeMessage(3, fallbackEndpoint);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (!text.equals("")) {
      size += ProtoWriter.computeStringSize(1, text);
    }
    if (endpoint != null) {
      size += ProtoWriter.computeMessageSize(2, endpoint);
    }
    if (fallbackEndpoint != null) {
      size += ProtoWriter.computeMessageSize(3, fallbackEndpoint);
    }
    return cachedSize = size;
  }
}
