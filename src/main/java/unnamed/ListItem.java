/*
 * Picture tile over a ListItem.Proto message with four optional sub-messages: image, small
 * thumbnail, endpoint, and a Header that carries a LabelModel.Proto. The getters wrap the image
 * protos in a new Thumbnail on each call, or return null when the field is absent. Proto and
 * Header parse by tag, write only non-null fields in field-number order, and compute sizes that
 * match what writeTo emits.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A picture tile: its image, a small thumbnail, the endpoint a pick sends, and its labels. */
public final class ListItem {
  public final Proto proto;
  /** Built from proto.header.labels on first use. */
  LabelModel labels;

  public ListItem(Proto proto) {
    this.proto = proto;
  }

  /**
   * Returns a distinct Thumbnail on every call, so results are not identical objects; returns null
   * when the proto has no image.
   */
  public Thumbnail getImage() {
    return proto.image == null ? null : new Thumbnail(proto.image);
  }

  public Thumbnail getSmallThumbnail() {
    return proto.smallThumbnail == null ? null : new Thumbnail(proto.smallThumbnail);
  }

  public static final class Proto extends ExtendableProtoMessage {
    public ThumbnailDetails image;
    public ThumbnailDetails smallThumbnail;
    public Endpoint endpoint;
    public Header header;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (field<<3|2; for example,
        // 4<<3|2 = 34).
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(image = new ThumbnailDetails());
        } else if (tag == 18) {
          reader.readMessage(smallThumbnail = new ThumbnailDetails());
        } else if (tag == 26) {
          reader.readMessage(endpoint = new Endpoint());
        } else if (tag == 34) {
          // A repeated field replaces the earlier sub-message instead of merging into it, so the
          // last occurrence wins.
          reader.readMessage(header = new Header());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // Writes fields in number order, 1 to 4, then the stored unknown fields.
      if (image != null) {
        writer.writeMessage(1, image);
      }
      if (smallThumbnail != null) {
        writer.writeMessage(2, smallThumbnail);
      }
      if (endpoint != null) {
        writer.writeMessage(3, endpoint);
      }
      if (header != null) {
        writer.writeMessage(4, header);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      // Starts from the unknown fields' size so the total counts everything writeTo emits.
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (image != null) {
        size += ProtoWriter.computeMessageSize(1, image);
      }
      if (smallThumbnail != null) {
        size += ProtoWriter.computeMessageSize(2, smallThumbnail);
      }
      if (endpoint != null) {
        size += ProtoWriter.computeMessageSize(3, endpoint);
      }
      if (header != null) {
        size += ProtoWriter.computeMessageSize(4, header);
      }
      return cachedSize = size;
    }
  }

  /**
   * Wrapper message whose only known field, number 1, holds the labels proto.
   */
  public static final class Header extends ExtendableProtoMessage {
    public LabelModel.Proto labels;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // Tag 10 is field 1 length-delimited; a later occurrence replaces the earlier labels.
          reader.readMessage(labels = new LabelModel.Proto());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (labels != null) {
        writer.writeMessage(1, labels);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (labels != null) {
        size += ProtoWriter.computeMessageSize(1, labels);
      }
      return cachedSize = size;
    }
  }
}
