/*
 * Holds one participant's line, built either locally with a zero timestamp or from a decoded
 * Proto. The nested Proto class reads and writes the four fields in the protocol buffer wire
 * format. mergeFrom fills fields by tag, while writeTo and computeSize both skip fields at their
 * defaults, so the size matches the bytes written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A participant's line: name, text, time in microseconds (0 while just sent) and avatar. */
public final class ParticipantEntry {
  private final String title;
  private final String text;
  private final long timestampMicros;
  private final Thumbnail thumbnail;

  public ParticipantEntry(String title, String text, Thumbnail thumbnail) {
    this.title = title;
    this.text = text;
    this.timestampMicros = 0;
    this.thumbnail = thumbnail;
  }

  public ParticipantEntry(Proto proto) {
    this.title = proto.title;
    this.text = proto.text;
    this.timestampMicros = proto.timestampUs;
    // A missing thumbnail message stays null rather than becoming an empty Thumbnail.
    this.thumbnail = proto.thumbnail == null ? null : new Thumbnail(proto.thumbnail);
  }

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }

  public long getTimestampMicros() {
    return timestampMicros;
  }

  public Thumbnail getThumbnail() {
    return thumbnail;
  }

  public static final class Proto extends ExtendableProtoMessage {
    public String title = "";
    public String text = "";
    public long timestampUs;
    public ThumbnailDetails thumbnail;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        // A tag is the field number times 8 plus the wire type: 10 is field 1 length-delimited, 18
        // is field 2, 24 is field 3 as a varint, and 34 is field 4 as a nested message.
        int tag = reader.readTag();
        // Tag 0 means the input is exhausted.
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          title = reader.readString();
        } else if (tag == 18) {
          text = reader.readString();
        } else if (tag == 24) {
          timestampUs = reader.readInt64();
        } else if (tag == 34) {
          // A repeated field 4 replaces the earlier thumbnail with a fresh one.
          reader.readMessage(thumbnail = new ThumbnailDetails());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // Empty strings and a zero timestamp are left out, so a field at its default reads back as
      // that default.
      if (!title.equals("")) {
        writer.writeString(1, title);
      }
      if (!text.equals("")) {
        writer.writeString(2, text);
      }
      if (timestampUs != 0) {
        writer.writeInt64(3, timestampUs);
      }
      if (thumbnail != null) {
        writer.writeMessage(4, thumbnail);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (!title.equals("")) {
        size += ProtoWriter.computeStringSize(1, title);
      }
      if (!text.equals("")) {
        size += ProtoWriter.computeStringSize(2, text);
      }
      if (timestampUs != 0) {
        size += ProtoWriter.computeInt64Size(3, timestampUs);
      }
      if (thumbnail != null) {
        size += ProtoWriter.computeMessageSize(4, thumbnail);
      }
      // The total is also stored in cachedSize.
      return cachedSize = size;
    }
  }
}
