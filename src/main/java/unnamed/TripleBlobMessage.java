/*
 * Protobuf-style message holding up to three BlobInfo messages, as fields 1, 2 and 3, plus
 * unrecognised fields. mergeFrom creates each BlobInfo when its tag first appears and reads
 * repeats into that same object. writeTo and computeSize go over fields 1 to 3 in order and skip
 * null ones; computeSize also stores the total in cachedSize. equals and hashCode compare the
 * three slots and then the unknown fields.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class TripleBlobMessage extends ExtendableProtoMessage {
    /**
     * All three slots are private with no accessor in this class, so only mergeFrom fills them.
     * writeTo still emits them, so they survive a round trip.
     */
    private BlobInfo first = null;
    private BlobInfo second = null;
    private BlobInfo third = null;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field*8+2), each holding a
            // length-delimited BlobInfo.
            if (tag == 10) {
                // Reusing the existing instance means a repeated field 1 is read into the first
                // object instead of discarding it.
                if (this.first == null) {
                    this.first = new BlobInfo();
                }
                reader.readMessage(this.first);
            } else if (tag == 18) {
                if (this.second == null) {
                    this.second = new BlobInfo();
                }
                reader.readMessage(this.second);
            } else if (tag == 26) {
                if (this.third == null) {
                    this.third = new BlobInfo();
                }
                reader.readMessage(this.third);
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
        if (!(obj instanceof TripleBlobMessage)) {
            return false;
        }
        TripleBlobMessage tripleBlobMessage = (TripleBlobMessage) obj;
        if (this.first == null) {
            if (tripleBlobMessage.first != null) {
                return false;
            }
        } else if (!this.first.equals(tripleBlobMessage.first)) {
            return false;
        }
        if (this.second == null) {
            if (tripleBlobMessage.second != null) {
                return false;
            }
        } else if (!this.second.equals(tripleBlobMessage.second)) {
            return false;
        }
        if (this.third == null) {
            if (tripleBlobMessage.third != null) {
                return false;
            }
        } else if (!this.third.equals(tripleBlobMessage.third)) {
            return false;
        }
        if (this.unknownFields == null) {
            if (tripleBlobMessage.unknownFields != null) {
                return false;
            }
        } else if (!this.unknownFields.equals(tripleBlobMessage.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Expands to ((((classHash+527)*31 + first)*31 + second)*31 + third)*31, where null counts
        // as 0; the unknown-field hash is then added.
        int hashCode = ((this.third == null ? 0 : this.third.hashCode()) + (((this.second == null ? 0 : this.second.hashCode()) + (((this.first == null ? 0 : this.first.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31)) * 31)) * 31;
        if (this.unknownFields != null) {
            i = this.unknownFields.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
        // A null slot is not written, so it reads back as null.
        if (this.first != null) {
            writer.writeMessage(1, this.first);
        }
        if (this.second != null) {
            writer.writeMessage(2, this.second);
        }
        if (this.third != null) {
            writer.writeMessage(3, this.third);
        }
        ProtoFields.writeUnknownFields(this.unknownFields, writer);
    }

    @Override
    public final int computeSize() {
        int size;
        // Sized with the same field numbers and null checks as writeTo, so the total matches what
        // writeTo would emit.
        if (this.first != null) {
            size = ProtoWriter.computeMessageSize(1, this.first) + 0;
        } else {
            size = 0;
        }
        if (this.second != null) {
            size += ProtoWriter.computeMessageSize(2, this.second);
        }
        if (this.third != null) {
            size += ProtoWriter.computeMessageSize(3, this.third);
        }
        size += ProtoFields.computeUnknownFieldsSize(this.unknownFields);
        this.cachedSize = size;
        return size;
    }
}
