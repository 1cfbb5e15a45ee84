/*
 * Holds the wire-type numbers that ProtoReader and ProtoWriter share, and keeps fields a message
 * does not recognise. storeUnknownField copies a field's raw value bytes out of the reader,
 * writeUnknownFields writes tag and bytes back unchanged, and computeUnknownFieldsSize counts
 * exactly those bytes. A message can thus size its buffer, write, and carry fields it never parsed
 * through a round trip.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

/** Wire types and the handling of unknown fields. */
public final class ProtoFields {
  public static final int WIRETYPE_VARINT = 0;
  public static final int WIRETYPE_FIXED64 = 1;
  public static final int WIRETYPE_LENGTH_DELIMITED = 2;
  public static final int WIRETYPE_START_GROUP = 3;
  public static final int WIRETYPE_END_GROUP = 4;
  public static final int WIRETYPE_FIXED32 = 5;
  public static final byte[] EMPTY_BYTES = new byte[0];

  private ProtoFields() {}

  /**
   * The field number sits above the low three bits, which hold the wire type: field 2 with wire
   * type 2 gives 2 << 3 | 2 = 18.
   */
  public static int makeTag(int fieldNumber, int wireType) {
    return (fieldNumber << 3) | wireType;
  }

  /** One field that a message did not know: its tag and its encoded value. */
  public static final class UnknownField {
    /**
     * The full tag, wire type included, written back as a varint before the bytes.
     */
    final int tag;
    final byte[] bytes;

    UnknownField(int tag, byte[] bytes) {
      this.tag = tag;
      this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof UnknownField && ((UnknownField) o).tag == tag
          && Arrays.equals(((UnknownField) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
      return 31 * tag + Arrays.hashCode(bytes);
    }
  }

  /** Skips the field of this tag and keeps its bytes; false at an end-group tag. */
  public static boolean storeUnknownField(List fields, ProtoReader reader, int tag) {
    // The tag has already been read, so the kept bytes start at the value; writeUnknownFields puts
    // the tag back in front.
    int start = reader.getPosition();
    if (!reader.skipField(tag)) {
      return false;
    }
    // For a start-group field the copy runs through the matching end-group tag, since skipField
    // reads up to it.
    fields.add(new UnknownField(tag, reader.getData(start, reader.getPosition() - start)));
    return true;
  }

  public static void writeUnknownFields(List fields, ProtoWriter writer)
      throws UnsupportedEncodingException, ProtoWriteException {
    // A null list means no unknown fields were kept, and nothing is written.
    if (fields != null) {
      for (Object o : fields) {
        UnknownField field = (UnknownField) o;
        writer.writeRawVarint32(field.tag);
        writer.writeRawBytes(field.bytes);
      }
    }
  }

  public static int computeUnknownFieldsSize(List fields) {
    int size = 0;
    if (fields != null) {
      for (Object o : fields) {
        UnknownField field = (UnknownField) o;
        // Must match what writeUnknownFields emits: a tag of 18 with 5 value bytes counts 1 + 5 =
        // 6.
        size += ProtoWriter.computeRawVarint32Size(field.tag) + field.bytes.length;
      }
    }
    return size;
  }
}
