/*
 * Protobuf-style message with an optional nested BlobInfo as field 1 and a byte array as field 2,
 * plus any fields the parser does not recognise. mergeFrom fills it from a ProtoReader, writeTo
 * emits it to a ProtoWriter, and computeSize returns the encoded length and keeps it in
 * cachedSize. equals and hashCode cover the same three parts. A null blob or empty data counts as
 * absent, so it is neither written nor sized.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public final class BytesMessage extends ExtendableProtoMessage {
    public BlobInfo blob = null;
    /**
     * Starts as the shared empty array; writeTo and computeSize compare against it with
     * Arrays.equals to decide whether field 2 is emitted.
     */
    public byte[] data = ProtoFields.EMPTY_BYTES;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is field number times 8 plus wire type: 10 = 1*8+2 and 18 = 2*8+2, both
            // length-delimited.
            if (tag == 10) {
                // An existing blob is reused, so a repeated field 1 is read into the same object;
                // data, by contrast, is simply replaced by the last occurrence.
                if (this.blob == null) {
                    this.blob = new BlobInfo();
                }
                reader.readMessage(this.blob);
            } else if (tag == 18) {
                this.data = reader.readBytes();
            } else if (this.unknownFields == null) {
                this.unknownFields = new ArrayList();
                if (!ProtoFields.storeUnknownField(this.unknownFields, reader, tag)) {
                    return this;
                }
            } else if (!ProtoFields.storeUnknownField(this.unknownFields, reader, tag)) {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BytesMessage)) {
            return false;
        }
        BytesMessage bytesMessage = (BytesMessage) obj;
        if (this.blob == null) {
            if (bytesMessage.blob != null) {
                return false;
            }
        } else if (!this.blob.equals(bytesMessage.blob)) {
            return false;
        }
        if (!Arrays.equals(this.data, bytesMessage.data)) {
            return false;
        }
        if (this.unknownFields == null) {
            if (bytesMessage.unknownFields != null) {
                return false;
            }
        } else if (!this.unknownFields.equals(bytesMessage.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unknownFieldsHash = 0;
        int hashCode = (this.blob == null ? 0 : this.blob.hashCode()) + ((getClass().getName().hashCode() + 527) * 31);
        // Null data only multiplies by 31, while an empty array leaves the value as it is; for
        // data {1, 2} a running value h becomes (h*31+1)*31+2.
        if (this.data == null) {
            hashCode *= 31;
        } else {
            for (byte value : this.data) {
                hashCode = hashCode * 31 + value;
            }
        }
        if (this.unknownFields != null) {
            unknownFieldsHash = this.unknownFields.hashCode();
        }
        return hashCode * 31 + unknownFieldsHash;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.blob != null) {
            writer.writeMessage(1, this.blob);
        }
        if (!Arrays.equals(this.data, ProtoFields.EMPTY_BYTES)) {
            writer.writeBytes(2, this.data);
        }
        ProtoFields.writeUnknownFields(this.unknownFields, writer);
    }

    @Override
    public final int computeSize() {
        int size;
        if (this.blob != null) {
            size = ProtoWriter.computeMessageSize(1, this.blob);
        } else {
            size = 0;
        }
        if (!Arrays.equals(this.data, ProtoFields.EMPTY_BYTES)) {
            size += ProtoWriter.computeBytesSize(2, this.data);
        }
        size += ProtoFields.computeUnknownFieldsSize(this.unknownFields);
        this.cachedSize = size;
        return size;
    }
}
