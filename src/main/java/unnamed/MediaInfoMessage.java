/*
 * Protobuf-style message with twelve fields numbered 2 to 13: one byte array, two strings, three
 * bools and six nested messages (two BlobInfo, two ContentInfo, a TripleBlobMessage and an
 * Endpoint). mergeFrom reads tags until it gets 0. writeTo emits the fields in ascending number
 * and skips each default value. computeSize adds up the same fields in the same order and stores
 * the total in cachedSize. equals and hashCode walk all twelve fields plus the unknown-field list,
 * so two messages that parse the same bytes compare equal.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public final class MediaInfoMessage extends ExtendableProtoMessage {
    public byte[] data = ProtoFields.EMPTY_BYTES;
    public String text = "";
    public BlobInfo blob = null;
    /**
     * Private, with no accessor in this class: only mergeFrom fills it, yet writeTo, equals and
     * hashCode include it, so the value survives a parse-then-write round trip.
     */
    private TripleBlobMessage tripleBlob = null;
    public ContentInfo content = null;
    public boolean firstFlag = false;
    /**
     * Like tripleBlob, only mergeFrom sets this flag.
     */
    private boolean secondFlag = false;
    public ContentInfo secondaryContent = null;
    /**
     * Only mergeFrom sets this flag; it is written as field 10.
     */
    private boolean thirdFlag = false;
    public String secondaryText = "";
    public Endpoint endpoint = null;
    public BlobInfo secondaryBlob = null;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            // Each case is field number times 8 plus wire type. For example, 18 = 2*8+2 carries
            // length-delimited bytes, 56 = 7*8+0 carries a varint bool, and 106 = 13*8+2 carries a
            // nested message.
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    this.data = reader.readBytes();
                    break;
                case 26:
                    this.text = reader.readString();
                    break;
                case 34:
                    // Nested messages are created only when their field first appears; after that,
                    // later occurrences are read into the same instance. String, bytes and bool
                    // fields are simply overwritten.
                    if (this.blob == null) {
                        this.blob = new BlobInfo();
                    }
                    reader.readMessage(this.blob);
                    break;
                case 42:
                    if (this.tripleBlob == null) {
                        this.tripleBlob = new TripleBlobMessage();
                    }
                    reader.readMessage(this.tripleBlob);
                    break;
                case 50:
                    if (this.content == null) {
                        this.content = new ContentInfo();
                    }
                    reader.readMessage(this.content);
                    break;
                case 56:
                    this.firstFlag = reader.readBool();
                    break;
                case 64:
                    this.secondFlag = reader.readBool();
                    break;
                case 74:
                    if (this.secondaryContent == null) {
                        this.secondaryContent = new ContentInfo();
                    }
                    reader.readMessage(this.secondaryContent);
                    break;
                case 80:
                    this.thirdFlag = reader.readBool();
                    break;
                case 90:
                    this.secondaryText = reader.readString();
                    break;
                case 98:
                    if (this.endpoint == null) {
                        this.endpoint = new Endpoint();
                    }
                    reader.readMessage(this.endpoint);
                    break;
                case 106:
                    if (this.secondaryBlob == null) {
                        this.secondaryBlob = new BlobInfo();
                    }
                    reader.readMessage(this.secondaryBlob);
                    break;
                // Unrecognised tags are stored in a list created on first use. When
                // storeUnknownField returns false, the loop returns the message with whatever was
                // read up to that point.
                default:
                    if (this.unknownFields != null) {
                        if (ProtoFields.storeUnknownField(this.unknownFields, reader, tag)) {
                            break;
                        }
                        return this;
                    }
                    this.unknownFields = new ArrayList();
                    if (ProtoFields.storeUnknownField(this.unknownFields, reader, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaInfoMessage)) {
            return false;
        }
        MediaInfoMessage mediaInfoMessage = (MediaInfoMessage) obj;
        if (!Arrays.equals(this.data, mediaInfoMessage.data)) {
            return false;
        }
        if (this.text == null) {
            if (mediaInfoMessage.text != null) {
                return false;
            }
        } else if (!this.text.equals(mediaInfoMessage.text)) {
            return false;
        }
        if (this.blob == null) {
            if (mediaInfoMessage.blob != null) {
                return false;
            }
        } else if (!this.blob.equals(mediaInfoMessage.blob)) {
            return false;
        }
        if (this.tripleBlob == null) {
            if (mediaInfoMessage.tripleBlob != null) {
                return false;
            }
        } else if (!this.tripleBlob.equals(mediaInfoMessage.tripleBlob)) {
            return false;
        }
        if (this.content == null) {
            if (mediaInfoMessage.content != null) {
                return false;
            }
        } else if (!this.content.equals(mediaInfoMessage.content)) {
            return false;
        }
        if (this.firstFlag != mediaInfoMessage.firstFlag || this.secondFlag != mediaInfoMessage.secondFlag) {
            return false;
        }
        if (this.secondaryContent == null) {
            if (mediaInfoMessage.secondaryContent != null) {
                return false;
            }
        } else if (!this.secondaryContent.equals(mediaInfoMessage.secondaryContent)) {
            return false;
        }
        if (this.thirdFlag != mediaInfoMessage.thirdFlag) {
            return false;
        }
        if (this.secondaryText == null) {
            if (mediaInfoMessage.secondaryText != null) {
                return false;
            }
        } else if (!this.secondaryText.equals(mediaInfoMessage.secondaryText)) {
            return false;
        }
        if (this.endpoint == null) {
            if (mediaInfoMessage.endpoint != null) {
                return false;
            }
        } else if (!this.endpoint.equals(mediaInfoMessage.endpoint)) {
            return false;
        }
        if (this.secondaryBlob == null) {
            if (mediaInfoMessage.secondaryBlob != null) {
                return false;
            }
        } else if (!this.secondaryBlob.equals(mediaInfoMessage.secondaryBlob)) {
            return false;
        }
        if (this.unknownFields == null) {
            if (mediaInfoMessage.unknownFields != null) {
                return false;
            }
        } else if (!this.unknownFields.equals(mediaInfoMessage.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17*31. Every field below then adds its hash and multiplies by 31, in the
        // same order that equals checks the fields.
        int hashCode = getClass().getName().hashCode() + 527;
        if (this.data == null) {
            // Null data contributes a bare multiply, whereas an empty array adds nothing at all,
            // so the two states mix in differently; equals also treats them as unequal.
            hashCode *= 31;
        } else {
            for (byte value : this.data) {
                hashCode = hashCode * 31 + value;
            }
        }
        hashCode = ((this.text == null ? 0 : this.text.hashCode()) + hashCode * 31) * 31;
        hashCode = ((this.blob == null ? 0 : this.blob.hashCode()) + hashCode) * 31;
        hashCode = ((this.tripleBlob == null ? 0 : this.tripleBlob.hashCode()) + hashCode) * 31;
        hashCode = ((this.content == null ? 0 : this.content.hashCode()) + hashCode) * 31;
        // Each bool adds 1 for true and 2 for false, so both states put a non-zero value into the
        // hash.
        hashCode = ((this.firstFlag ? 1 : 2) + hashCode) * 31;
        hashCode = ((this.secondFlag ? 1 : 2) + hashCode) * 31;
        // Folds in secondaryContent and then thirdFlag in one step, which keeps field order 9 then
        // 10.
        hashCode = (((this.secondaryContent == null ? 0 : this.secondaryContent.hashCode()) + hashCode) * 31 + (this.thirdFlag ? 1 : 2)) * 31;
        hashCode = ((this.secondaryText == null ? 0 : this.secondaryText.hashCode()) + hashCode) * 31;
        hashCode = ((this.endpoint == null ? 0 : this.endpoint.hashCode()) + hashCode) * 31;
        hashCode = ((this.secondaryBlob == null ? 0 : this.secondaryBlob.hashCode()) + hashCode) * 31;
        // The unknown-field hash is added last, with no final multiply by 31.
        return hashCode + (this.unknownFields == null ? 0 : this.unknownFields.hashCode());
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
        // Skipping default values means an all-default message writes nothing except any unknown
        // fields.
        if (!Arrays.equals(this.data, ProtoFields.EMPTY_BYTES)) {
            writer.writeBytes(2, this.data);
        }
        // text and secondaryText must be non-null when writing or sizing. They start as "", and
        // equals and hashCode also allow null.
        if (!this.text.equals("")) {
            writer.writeString(3, this.text);
        }
        if (this.blob != null) {
            writer.writeMessage(4, this.blob);
        }
        if (this.tripleBlob != null) {
            writer.writeMessage(5, this.tripleBlob);
        }
        if (this.content != null) {
            writer.writeMessage(6, this.content);
        }
        // Only true is written; a missing field 7 reads back as the default false anyway.
        if (this.firstFlag) {
            writer.writeBool(7, this.firstFlag);
        }
        if (this.secondFlag) {
            writer.writeBool(8, this.secondFlag);
        }
        if (this.secondaryContent != null) {
            writer.writeMessage(9, this.secondaryContent);
        }
        if (this.thirdFlag) {
            writer.writeBool(10, this.thirdFlag);
        }
        if (!this.secondaryText.equals("")) {
            writer.writeString(11, this.secondaryText);
        }
        if (this.endpoint != null) {
            writer.writeMessage(12, this.endpoint);
        }
        if (this.secondaryBlob != null) {
            writer.writeMessage(13, this.secondaryBlob);
        }
        ProtoFields.writeUnknownFields(this.unknownFields, writer);
    }

    @Override
    public final int computeSize() {
        // Must stay in step with writeTo: each field that writeTo skips adds 0 here.
        int size = !Arrays.equals(this.data, ProtoFields.EMPTY_BYTES) ? ProtoWriter.computeBytesSize(2, this.data) : 0;
        if (!this.text.equals("")) {
            size += ProtoWriter.computeStringSize(3, this.text);
        }
        if (this.blob != null) {
            size += ProtoWriter.computeMessageSize(4, this.blob);
        }
        if (this.tripleBlob != null) {
            size += ProtoWriter.computeMessageSize(5, this.tripleBlob);
        }
        if (this.content != null) {
            size += ProtoWriter.computeMessageSize(6, this.content);
        }
        if (this.firstFlag) {
            // A bool costs its tag plus one value byte. Tag 56 for field 7 fits in a single varint
            // byte, so the field adds 2 bytes.
            size += ProtoWriter.computeTagSize(7) + 1;
        }
        if (this.secondFlag) {
            size += ProtoWriter.computeTagSize(8) + 1;
        }
        if (this.secondaryContent != null) {
            size += ProtoWriter.computeMessageSize(9, this.secondaryContent);
        }
        if (this.thirdFlag) {
            size += ProtoWriter.computeTagSize(10) + 1;
        }
        if (!this.secondaryText.equals("")) {
            size += ProtoWriter.computeStringSize(11, this.secondaryText);
        }
        if (this.endpoint != null) {
            size += ProtoWriter.computeMessageSize(12, this.endpoint);
        }
        if (this.secondaryBlob != null) {
            size += ProtoWriter.computeMessageSize(13, this.secondaryBlob);
        }
        size += ProtoFields.computeUnknownFieldsSize(this.unknownFields);
        this.cachedSize = size;
        return size;
    }
}
