/*
 * Wraps a transcript proto and, on first use, turns its rows into view objects, choosing the
 * wrapper by which field of each Item is set. The nested Proto and Item classes read and write the
 * protobuf wire format by hand. mergeFrom loops over tags until the input ends (tag 0) or an
 * unknown tag cannot be stored. writeTo emits the set fields in field-number order and then the
 * unknown fields, and computeSize adds up the same parts and caches the total. Wrappers are built
 * once and reused, so later edits to proto do not reach them.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A conversation's rows (participant entries, messages, conversation items), its continuations,
 * the input hint and the selected action. Two transcripts are equal when their protos encode
 * alike.
 */
public final class Transcript {
  public final Proto proto;
  /** The hint, formatted once by the response listener. */
  CharSequence formattedHint;
  /**
   * Null until the first getItems call, then returned as is.
   */
  private List items;
  private ConversationSelection selectedAction;

  public Transcript(Proto proto) {
    this.proto = proto;
  }

  public List getItems() {
    if (items == null) {
      items = new ArrayList();
      for (Item item : proto.items) {
        // The chain takes the first non-null field in this order, so an item with several fields
        // set gives one row, and an item with none set gives no row.
        if (item.participant != null) {
          items.add(new ParticipantEntry(item.participant));
        } else if (item.message != null) {
          items.add(new MessageItem(item.message));
        } else if (item.conversation != null) {
          items.add(new ConversationItem(item.conversation));
        } else if (item.comment != null) {
          items.add(new CommentThread(item.comment));
        }
      }
    }
    return items;
  }

  public List getContinuations() {
    // Arrays.asList gives a fixed-size list backed by the proto's array; it is not cached, so each
    // call wraps the array again.
    return Arrays.asList(proto.continuations);
  }

  /** Null when the transcript has none. */
  public ConversationSelection getSelectedAction() {
    // Caches the wrapper; when proto has no selected action, the check runs again on every call
    // and null is returned.
    if (selectedAction == null && proto.selectedAction != null) {
      selectedAction = new ConversationSelection(proto.selectedAction);
    }
    return selectedAction;
  }

  @Override
  public boolean equals(Object o) {
    // Compares encoded bytes, so unknown fields count toward equality but the cached wrappers and
    // formattedHint do not.
    return o instanceof Transcript && ProtoMessage.encodesEqual(proto, ((Transcript) o).proto);
  }

  @Override
  public int hashCode() {
    // Hashes the same encoded bytes that equals compares, which keeps hashCode consistent with
    // equals; each call serializes the whole proto.
    return Arrays.hashCode(ProtoMessage.toByteArray(proto));
  }

  public static final class Proto extends ExtendableProtoMessage {
    public FormattedText hint;
    public Item[] items = new Item[0];
    public Continuation[] continuations = new Continuation[0];
    public ConversationSelection.Proto selectedAction;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        // A tag is the field number shifted left by 3, OR'd with the wire type; 10, 18, 26 and 34
        // are fields 1 to 4 with wire type 2 (length-delimited), for example 18 = 2<<3 | 2.
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // A second hint field replaces the earlier one instead of merging into it.
          reader.readMessage(hint = new FormattedText());
        } else if (tag == 18) {
          Item element = new Item();
          reader.readMessage(element);
          // Repeated field 2: each occurrence is read into its own Item and joined onto items with
          // append, so wire order is kept.
          items = append(items, element);
        } else if (tag == 26) {
          Continuation element = new Continuation();
          reader.readMessage(element);
          continuations = append(continuations, element);
        } else if (tag == 34) {
          reader.readMessage(selectedAction = new ConversationSelection.Proto());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (hint != null) {
        writer.writeMessage(1, hint);
      }
      for (Item element : items) {
        writer.writeMessage(2, element);
      }
      for (Continuation element : continuations) {
        writer.writeMessage(3, element);
      }
      if (selectedAction != null) {
        writer.writeMessage(4, selectedAction);
      }
      // Unknown fields are written after all known fields.
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      // Starts from the size of the unknown fields and adds each field that writeTo would emit, so
      // the two stay in step.
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (hint != null) {
        size += ProtoWriter.computeMessageSize(1, hint);
      }
      for (Item element : items) {
        size += ProtoWriter.computeMessageSize(2, element);
      }
      for (Continuation element : continuations) {
        size += ProtoWriter.computeMessageSize(3, element);
      }
      if (selectedAction != null) {
        size += ProtoWriter.computeMessageSize(4, selectedAction);
      }
      // The total is stored in cachedSize as well as returned.
      return cachedSize = size;
    }
  }

  /** One row: exactly one of the four is set (a comment thread in the comments drawer). */
  public static final class Item extends ExtendableProtoMessage {
    public ParticipantEntry.Proto participant;
    public MessageItem.Proto message;
    public ConversationItem.Proto conversation;
    public CommentThread.Proto comment;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // Each tag fills its own member and none clears the others, so input carrying two of
          // them leaves both set, and getItems then takes the first in its order.
          reader.readMessage(participant = new ParticipantEntry.Proto());
        } else if (tag == 18) {
          reader.readMessage(message = new MessageItem.Proto());
        } else if (tag == 26) {
          reader.readMessage(conversation = new ConversationItem.Proto());
        } else if (tag == 34) {
          reader.readMessage(comment = new CommentThread.Proto());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (participant != null) {
        writer.writeMessage(1, participant);
      }
      if (message != null) {
        writer.writeMessage(2, message);
      }
      if (conversation != null) {
        writer.writeMessage(3, conversation);
      }
      if (comment != null) {
        writer.writeMessage(4, comment);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (participant != null) {
        size += ProtoWriter.computeMessageSize(1, participant);
      }
      if (message != null) {
        size += ProtoWriter.computeMessageSize(2, message);
      }
      if (conversation != null) {
        size += ProtoWriter.computeMessageSize(3, conversation);
      }
      if (comment != null) {
        size += ProtoWriter.computeMessageSize(4, comment);
      }
      return cachedSize = size;
    }
  }
}
