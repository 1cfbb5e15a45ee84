/*
 * Protobuf-style message with one optional nested BytesMessage under the large field number
 * 74902114, plus unrecognised fields. mergeFrom fills it from a reader, writeTo and computeSize
 * handle the same field, and computeSize caches its total in cachedSize. equals and hashCode
 * compare the nested message and the unknown fields.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class WrapperMessage extends ExtendableProtoMessage {
    public BytesMessage bytesMessage = null;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // field 74902114, length-delimited
            if (tag == 599216914) {
                // Reached only on the exact tag 599216914 (74902114*8+2). That value is above
                // 2^28, so its varint tag takes five bytes. The same field number sent with any
                // other wire type falls through to the unknown fields.
                if (this.bytesMessage == null) {
                    this.bytesMessage = new BytesMessage();
                }
                reader.readMessage(this.bytesMessage);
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
        if (!(obj instanceof WrapperMessage)) {
            return false;
        }
        WrapperMessage wrapperMessage = (WrapperMessage) obj;
        if (this.bytesMessage == null) {
            if (wrapperMessage.bytesMessage != null) {
                return false;
            }
        } else if (!this.bytesMessage.equals(wrapperMessage.bytesMessage)) {
            return false;
        }
        if (this.unknownFields == null) {
            if (wrapperMessage.unknownFields != null) {
                return false;
            }
        } else if (!this.unknownFields.equals(wrapperMessage.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The seed (classHash+527)*31 plus the nested hash (0 if null) is multiplied by 31, and
        // then the unknown-field hash is added.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + (this.bytesMessage == null ? 0 : this.bytesMessage.hashCode());
        hashCode *= 31;
        if (this.unknownFields != null) {
            i = this.unknownFields.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.bytesMessage != null) {
            // The writer is given the field number 74902114, not the tag that mergeFrom compares
            // against.
            writer.writeMessage(74902114, this.bytesMessage);
        }
        ProtoFields.writeUnknownFields(this.unknownFields, writer);
    }

    @Override
    public final int computeSize() {
        int size;
        // Sized under the same field number as writeTo uses, so the cached total matches the
        // written bytes.
        if (this.bytesMessage != null) {
            size = ProtoWriter.computeMessageSize(74902114, this.bytesMessage) + 0;
        } else {
            size = 0;
        }
        size += ProtoFields.computeUnknownFieldsSize(this.unknownFields);
        this.cachedSize = size;
        return size;
    }
}
