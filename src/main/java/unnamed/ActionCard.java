/*
 * Protobuf message with one repeated ActionModel field, number 1. mergeFrom reads each action and
 * adds it after those already held, keeping unknown fields. writeTo and computeSize emit the
 * actions in array order and then the unknown fields, so both describe the same bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;

/** A menu of actions, shown in an ActionPopup. */
public final class ActionCard extends ExtendableProtoMessage {
  public ActionModel[] actions = new ActionModel[0];

  public Collection getActions() {
    return Arrays.asList(actions);
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      // A tag of 0 marks the end of the input.
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        ActionModel action = new ActionModel();
        reader.readMessage(action);
        actions = append(actions, action);
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    for (ActionModel action : actions) {
      writer.writeMessage(1, action);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    for (ActionModel action : actions) {
      size += ProtoWriter.computeMessageSize(1, action);
    }
    // The size is cached in cachedSize as well as returned.
    return cachedSize = size;
  }
}
