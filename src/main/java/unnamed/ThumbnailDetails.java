/*
 * Holds the image variants of one picture as repeated field 1 of Image messages, each with a URL,
 * width and height. of(url) builds a one-image list from a bare URL and leaves the size at zero.
 * mergeFrom adds each image it reads after the earlier ones, and writeTo and computeSize walk the
 * same array in order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** The images of one picture in several sizes. */
public final class ThumbnailDetails extends ExtendableProtoMessage {
  /**
   * Starts as an empty array, not null, so the loops need no null check; an empty array writes
   * nothing.
   */
  public Image[] thumbnails = new Image[0];

  public static ThumbnailDetails of(String url) {
    ThumbnailDetails details = new ThumbnailDetails();
    Image image = new Image();
    image.url = url;
    details.thumbnails = new Image[] {image};
    return details;
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        Image image = new Image();
        reader.readMessage(image);
        thumbnails = append(thumbnails, image);
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    for (Image image : thumbnails) {
      writer.writeMessage(1, image);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    for (Image image : thumbnails) {
      size += ProtoWriter.computeMessageSize(1, image);
    }
    return cachedSize = size;
  }

  public static final class Image extends ExtendableProtoMessage {
    public String url = "";
    public int width;
    public int height;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        // Tag 10 is the URL string. 16 = 2<<3|0 and 24 = 3<<3|0 are the width and height as
        // varints.
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          url = reader.readString();
        } else if (tag == 16) {
          width = reader.readInt32();
        } else if (tag == 24) {
          height = reader.readInt32();
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // An empty URL and a zero width or height are omitted, so reading the message back gives the
      // same defaults.
      if (!url.equals("")) {
        writer.writeString(1, url);
      }
      if (width != 0) {
        writer.writeInt32(2, width);
      }
      if (height != 0) {
        writer.writeInt32(3, height);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (!url.equals("")) {
        size += ProtoWriter.computeStringSize(1, url);
      }
      if (width != 0) {
        // The value is passed because a varint's size depends on it, unlike the fixed-size floats.
        size += ProtoWriter.computeInt32Size(2, width);
      }
      if (height != 0) {
        size += ProtoWriter.computeInt32Size(3, height);
      }
      return cachedSize = size;
    }
  }
}
