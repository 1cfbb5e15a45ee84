/*
 * Wraps a parsed ConversationItem.Proto and builds view objects from it. The nested Proto, Overlay
 * and OverlayContent messages contain one another: Proto field 5 is an Overlay, whose field 1 is
 * an OverlayContent, whose field 1 repeats TextSelection.Proto. Each message reads fields by tag
 * in mergeFrom and writes them in writeTo. computeSize must skip exactly the same unset fields,
 * because the size it stores in cachedSize has to match the bytes writeTo produces.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * A picture posted to the conversation with its caption (the first overlay selection), labels and
 * time; its endpoint is the menu of actions on it.
 */
public final class ConversationItem extends ItemModel {
  /**
   * getThumbnail reads this on every call, but getLabels caches its first result, so later changes
   * here reach only the thumbnail.
   */
  public final Proto proto;
  CharSequence title;
  TextSelection selection;
  private LabelModel labels;

  public ConversationItem(Proto proto) {
    this.proto = proto;
    // The inherited endpoint is the proto's own Endpoint object, so both refer to one message. It
    // is null when the proto has none.
    this.endpoint = proto.endpoint;
  }

  public Thumbnail getThumbnail() {
    // A new Thumbnail is built on every call, so two calls never return the same object.
    return proto.thumbnail == null ? null : new Thumbnail(proto.thumbnail);
  }

  /** Null without labels. */
  public LabelModel getLabels() {
    // The labels are built on the first call that finds proto.labels set. While proto.labels is
    // null nothing is cached, and each call tries again.
    if (labels == null && proto.labels != null) {
      labels = new LabelModel(proto.labels, null);
    }
    return labels;
  }

  /** The timestamp is in microseconds. */
  public static final class Proto extends ExtendableProtoMessage {
    public FormattedText titleText;
    public ThumbnailDetails thumbnail;
    public long timestamp;
    public LabelModel.Proto labels;
    public Overlay overlay;
    public Endpoint endpoint;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(titleText = new FormattedText());
        } else if (tag == 18) {
          reader.readMessage(thumbnail = new ThumbnailDetails());
        } else if (tag == 24) {
          // Tag 24 is field 3 with wire type 0, a varint, read as a 64-bit value.
          timestamp = reader.readInt64();
        } else if (tag == 34) {
          reader.readMessage(labels = new LabelModel.Proto());
        } else if (tag == 42) {
          reader.readMessage(overlay = new Overlay());
        } else if (tag == 50) {
          reader.readMessage(endpoint = new Endpoint());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (titleText != null) {
        writer.writeMessage(1, titleText);
      }
      if (thumbnail != null) {
        writer.writeMessage(2, thumbnail);
      }
      // A zero timestamp counts as unset and is not written, so reading the message back gives 0
      // again.
      if (timestamp != 0) {
        writer.writeInt64(3, timestamp);
      }
      if (labels != null) {
        writer.writeMessage(4, labels);
      }
      if (overlay != null) {
        writer.writeMessage(5, overlay);
      }
      if (endpoint != null) {
        writer.writeMessage(6, endpoint);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (titleText != null) {
        size += ProtoWriter.computeMessageSize(1, titleText);
      }
      if (thumbnail != null) {
        size += ProtoWriter.computeMessageSize(2, thumbnail);
      }
      if (timestamp != 0) {
        size += ProtoWriter.computeInt64Size(3, timestamp);
      }
      if (labels != null) {
        size += ProtoWriter.computeMessageSize(4, labels);
      }
      if (overlay != null) {
        size += ProtoWriter.computeMessageSize(5, overlay);
      }
      if (endpoint != null) {
        size += ProtoWriter.computeMessageSize(6, endpoint);
      }
      return cachedSize = size;
    }
  }

  public static final class Overlay extends ExtendableProtoMessage {
    public OverlayContent content;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(content = new OverlayContent());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (content != null) {
        writer.writeMessage(1, content);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (content != null) {
        size += ProtoWriter.computeMessageSize(1, content);
      }
      return cachedSize = size;
    }
  }

  public static final class OverlayContent extends ExtendableProtoMessage {
    /**
     * Starts as an empty array, never null, so the loops in writeTo and computeSize need no null
     * check.
     */
    public TextSelection.Proto[] selections = new TextSelection.Proto[0];

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // Repeated field: each tag 10 reads one new element and passes it to append with the
          // array so far.
          TextSelection.Proto element = new TextSelection.Proto();
          reader.readMessage(element);
          selections = append(selections, element);
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // Every element is written under field 1, one tag per element, in array order.
      for (TextSelection.Proto element : selections) {
        writer.writeMessage(1, element);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      for (TextSelection.Proto element : selections) {
        size += ProtoWriter.computeMessageSize(1, element);
      }
      return cachedSize = size;
    }
  }
}
