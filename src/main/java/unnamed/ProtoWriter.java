/*
 * Fills a byte array that the caller has sized with the compute*Size methods;
 * ProtoMessage.toByteArray sizes with computeSize, then writes with writeTo. Each write method
 * emits a tag, then its value, and every compute*Size method mirrors one of them byte for byte.
 * Running past limit throws ProtoWriteException rather than growing the buffer.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Writes protocol-buffer fields into a byte array sized with the compute*Size methods. */
public final class ProtoWriter {
  private final byte[] buffer;
  private final int limit;
  /**
   * Next free index; bytes go into [position, limit).
   */
  private int position;

  public ProtoWriter(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.position = offset;
    this.limit = offset + length;
  }

  public void writeTag(int fieldNumber, int wireType) throws ProtoWriteException {
    writeRawVarint32(ProtoFields.makeTag(fieldNumber, wireType));
  }

  public void writeString(int fieldNumber, String value) throws ProtoWriteException {
    writeBytes(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
  }

  public void writeBytes(int fieldNumber, byte[] value) throws ProtoWriteException {
    writeTag(fieldNumber, ProtoFields.WIRETYPE_LENGTH_DELIMITED);
    writeRawVarint32(value.length);
    writeRawBytes(value);
  }

  public void writeBool(int fieldNumber, boolean value) throws ProtoWriteException {
    // Written as a one-byte varint 0 or 1, which computeBoolSize counts as 1.
    writeInt64(fieldNumber, value ? 1 : 0);
  }

  /** Negative values take ten bytes, as in the protobuf wire format. */
  public void writeInt32(int fieldNumber, int value) throws ProtoWriteException {
    // Widening to long sign-extends; computeInt32Size widens the same way, so sizes agree.
    writeInt64(fieldNumber, value);
  }

  public void writeInt64(int fieldNumber, long value) throws ProtoWriteException {
    writeTag(fieldNumber, ProtoFields.WIRETYPE_VARINT);
    writeRawVarint64(value);
  }

  public void writeFloat(int fieldNumber, float value) throws ProtoWriteException {
    writeTag(fieldNumber, ProtoFields.WIRETYPE_FIXED32);
    int bits = Float.floatToIntBits(value);
    // Low byte first, the order ProtoReader.readFloat reads back.
    writeRawBytes(new byte[] {(byte) bits, (byte) (bits >> 8), (byte) (bits >> 16), (byte) (bits >> 24)});
  }

  public void writeMessage(int fieldNumber, ProtoMessage value)
      throws java.io.UnsupportedEncodingException, ProtoWriteException {
    writeTag(fieldNumber, ProtoFields.WIRETYPE_LENGTH_DELIMITED);
    // The length prefix must equal what writeTo then writes, or readMessage rejects the nested
    // message as not ending at its length.
    writeRawVarint32(value.computeSize());
    value.writeTo(this);
  }

  public void writeRawVarint32(int value) throws ProtoWriteException {
    // Masking to unsigned stops a negative tag or length from being sign-extended: -1 becomes
    // 0xFFFFFFFF and takes five bytes, not ten.
    writeRawVarint64(value & 0xffffffffL);
  }

  public void writeRawVarint64(long value) throws ProtoWriteException {
    // Emits seven bits at a time with the high bit set while more remain: 300 becomes 0xAC 0x02.
    // The unsigned shift lets negative values end after ten bytes.
    while ((value & ~0x7fL) != 0) {
      writeRawByte((int) (value & 0x7f) | 0x80);
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  public void writeRawBytes(byte[] bytes) throws ProtoWriteException {
    // Checked before copying, so a buffer too short for the array is left untouched by this call.
    if (limit - position < bytes.length) {
      throw new ProtoWriteException(position, limit);
    }
    System.arraycopy(bytes, 0, buffer, position, bytes.length);
    position += bytes.length;
  }

  private void writeRawByte(int value) throws ProtoWriteException {
    // Checked per byte, so a varint that runs out of room leaves its first bytes written.
    if (position == limit) {
      throw new ProtoWriteException(position, limit);
    }
    buffer[position++] = (byte) value;
  }

  public static int computeTagSize(int fieldNumber) {
    // Wire type 0 is enough for sizing: the type fills only the low three bits and never changes
    // the varint's length.
    return computeRawVarint32Size(ProtoFields.makeTag(fieldNumber, 0));
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return computeBytesSize(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
  }

  public static int computeBytesSize(int fieldNumber, byte[] value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(value.length) + value.length;
  }

  public static int computeBoolSize(int fieldNumber) {
    return computeTagSize(fieldNumber) + 1;
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return computeInt64Size(fieldNumber, value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int computeFloatSize(int fieldNumber) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeMessageSize(int fieldNumber, ProtoMessage value) {
    int size = value.computeSize();
    return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
  }

  public static int computeRawVarint32Size(int value) {
    // Same unsigned mask as writeRawVarint32, so sizes match what is written.
    return computeRawVarint64Size(value & 0xffffffffL);
  }

  public static int computeRawVarint64Size(long value) {
    // Starts at 1 since 0 still takes a byte; 150 takes 2.
    int size = 1;
    while ((value & ~0x7fL) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }
}
