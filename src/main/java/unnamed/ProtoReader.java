/*
 * Walks a byte array field by field: readTag yields each tag, the read methods take the value, and
 * skipField passes over values a message does not know. Nested messages are read in place by
 * narrowing limit to their length and restoring it afterwards, so a nested mergeFrom sees tag 0 at
 * its own end. Every length is checked against limit before use.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads protocol-buffer fields from a byte array. Malformed input throws
 * IllegalArgumentException.
 */
public final class ProtoReader {
  private final byte[] buffer;
  private int position;
  /** The end of the current message: the buffer end, or of the nested message being read. */
  private int limit;
  /**
   * Last tag read, 0 at the end of the current message; skipField and readMessage check it.
   */
  private int lastTag;

  public ProtoReader(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.position = offset;
    this.limit = offset + length;
  }

  /** The next tag, or 0 at the end of the current message. */
  public int readTag() {
    // Reaching limit is the normal end of a message, so it returns 0; a 0 read from the bytes is
    // rejected, as it could not be told apart from that end.
    if (position == limit) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if (lastTag == 0) {
      throw new IllegalArgumentException("Invalid tag 0");
    }
    return lastTag;
  }

  /** Skips one field; false for an end-group tag. */
  public boolean skipField(int tag) {
    // The low three bits of a tag are its wire type.
    switch (tag & 7) {
      case ProtoFields.WIRETYPE_VARINT:
        readRawVarint64();
        return true;
      case ProtoFields.WIRETYPE_FIXED64:
        skip(8);
        return true;
      case ProtoFields.WIRETYPE_LENGTH_DELIMITED:
        skip(readRawVarint32());
        return true;
      case ProtoFields.WIRETYPE_START_GROUP:
        int next;
        // Skips inner fields until skipField reports the end-group tag with false. If input ends
        // first, lastTag is 0 and the check below throws.
        do {
          next = readTag();
        } while (next != 0 && skipField(next));
        // The end tag must carry the group's field number: a start tag of 11 (field 1) needs an
        // end tag of 12.
        if (lastTag != ((tag >>> 3) << 3 | ProtoFields.WIRETYPE_END_GROUP)) {
          throw new IllegalArgumentException("Unmatched group");
        }
        return true;
      case ProtoFields.WIRETYPE_END_GROUP:
        return false;
      case ProtoFields.WIRETYPE_FIXED32:
        skip(4);
        return true;
      default:
        throw new IllegalArgumentException("Invalid wire type " + (tag & 7));
    }
  }

  public String readString() {
    int size = readRawVarint32();
    // Rejects a negative size, as a varint above 2^31 becomes after the int cast, and any size
    // past limit.
    checkAvailable(size);
    String s = new String(buffer, position, size, StandardCharsets.UTF_8);
    position += size;
    return s;
  }

  public byte[] readBytes() {
    int size = readRawVarint32();
    checkAvailable(size);
    byte[] bytes = Arrays.copyOfRange(buffer, position, position + size);
    position += size;
    return bytes;
  }

  public boolean readBool() {
    return readRawVarint64() != 0;
  }

  public int readInt32() {
    // Keeps the low 32 bits, so a negative int written as ten bytes comes back as the same value.
    return (int) readRawVarint64();
  }

  public long readInt64() {
    return readRawVarint64();
  }

  public float readFloat() {
    checkAvailable(4);
    // Little-endian: the first byte is the lowest.
    int bits = (buffer[position] & 0xff) | (buffer[position + 1] & 0xff) << 8
        | (buffer[position + 2] & 0xff) << 16 | (buffer[position + 3] & 0xff) << 24;
    position += 4;
    return Float.intBitsToFloat(bits);
  }

  /** Merges a length-delimited nested message into the given one. */
  public void readMessage(ProtoMessage message) {
    int size = readRawVarint32();
    checkAvailable(size);
    int oldLimit = limit;
    // Narrowed so the nested mergeFrom stops at the nested length and not at the outer end.
    limit = position + size;
    message.mergeFrom(this);
    // Rejects a nested message that stopped on an end-group tag or before its length was used up.
    if (lastTag != 0 || position != limit) {
      throw new IllegalArgumentException("Nested message did not end at its length");
    }
    limit = oldLimit;
    // No real tag or end value equals -1, so lastTag holds it until the next readTag.
    lastTag = -1;
  }

  public int readRawVarint32() {
    return (int) readRawVarint64();
  }

  public long readRawVarint64() {
    long result = 0;
    // Each byte gives seven low bits, and a set high bit means more follow; bytes 0x96 0x01 give
    // 0x16 | 1 << 7 = 150. More than ten bytes is malformed.
    for (int shift = 0; shift < 64; shift += 7) {
      checkAvailable(1);
      byte b = buffer[position++];
      result |= (long) (b & 0x7f) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw new IllegalArgumentException("Malformed varint");
  }

  public int getPosition() {
    return position;
  }

  public byte[] getData(int offset, int length) {
    return Arrays.copyOfRange(buffer, offset, offset + length);
  }

  private void skip(int size) {
    checkAvailable(size);
    position += size;
  }

  private void checkAvailable(int size) {
    // Compared as limit - position so no int overflow can occur, as position + size could.
    if (size < 0 || size > limit - position) {
      throw new IllegalArgumentException("Truncated message");
    }
  }
}
