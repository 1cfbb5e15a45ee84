/*
 * Protobuf-style message made of three optional nested messages: a HeaderInfo as field 1, a
 * ContentInfo as field 2 and a BlobInfo as field 3, plus unrecognised fields. mergeFrom creates
 * each nested object the first time its tag appears and reads later repeats into that same object.
 * writeTo and computeSize go over fields 1 to 3 in order and skip null ones; computeSize leaves
 * its total in cachedSize. equals and hashCode compare the three references and the unknown-field
 * list.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class ThumbnailHeaderMessage extends ExtendableProtoMessage {
    /**
     * One shared zero-length array, so callers need not allocate a new one; being empty, it has no
     * elements that could be changed.
     */
    public static final ThumbnailHeaderMessage[] EMPTY_ARRAY = new ThumbnailHeaderMessage[0];
    public HeaderInfo header = null;
    public ContentInfo content = null;
    public BlobInfo blob = null;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3 (n*8+2), each a length-delimited nested
            // message.
            if (tag == 10) {
                // Created lazily; any later field 1 is read into this same instance rather than a
                // new one.
                if (this.header == null) {
                    this.header = new HeaderInfo();
                }
                reader.readMessage(this.header);
            } else if (tag == 18) {
                if (this.content == null) {
                    this.content = new ContentInfo();
                }
                reader.readMessage(this.content);
            } else if (tag == 26) {
                if (this.blob == null) {
                    this.blob = new BlobInfo();
                }
                reader.readMessage(this.blob);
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
        if (!(obj instanceof ThumbnailHeaderMessage)) {
            return false;
        }
        ThumbnailHeaderMessage thumbnailHeaderMessage = (ThumbnailHeaderMessage) obj;
        if (this.header == null) {
            if (thumbnailHeaderMessage.header != null) {
                return false;
            }
        } else if (!this.header.equals(thumbnailHeaderMessage.header)) {
            return false;
        }
        if (this.content == null) {
            if (thumbnailHeaderMessage.content != null) {
                return false;
            }
        } else if (!this.content.equals(thumbnailHeaderMessage.content)) {
            return false;
        }
        if (this.blob == null) {
            if (thumbnailHeaderMessage.blob != null) {
                return false;
            }
        } else if (!this.blob.equals(thumbnailHeaderMessage.blob)) {
            return false;
        }
        if (this.unknownFields == null) {
            if (thumbnailHeaderMessage.unknownFields != null) {
                return false;
            }
        } else if (!this.unknownFields.equals(thumbnailHeaderMessage.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Expands to ((((classHash+527)*31 + header)*31 + content)*31 + blob)*31, with a null part
        // counting as 0. The unknown-field hash is added after this.
        int hashCode = ((((this.content == null ? 0 : this.content.hashCode()) + (((this.header == null ? 0 : this.header.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31)) * 31) + (this.blob == null ? 0 : this.blob.hashCode())) * 31;
        if (this.unknownFields != null) {
            i = this.unknownFields.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
        // Null fields are left out of the output, so an all-null message writes only its unknown
        // fields.
        if (this.header != null) {
            writer.writeMessage(1, this.header);
        }
        if (this.content != null) {
            writer.writeMessage(2, this.content);
        }
        if (this.blob != null) {
            writer.writeMessage(3, this.blob);
        }
        ProtoFields.writeUnknownFields(this.unknownFields, writer);
    }

    @Override
    public final int computeSize() {
        int size;
        // Must list the same fields as writeTo, or cachedSize will not match the bytes actually
        // written.
        if (this.header != null) {
            size = ProtoWriter.computeMessageSize(1, this.header) + 0;
        } else {
            size = 0;
        }
        if (this.content != null) {
            size += ProtoWriter.computeMessageSize(2, this.content);
        }
        if (this.blob != null) {
            size += ProtoWriter.computeMessageSize(3, this.blob);
        }
        size += ProtoFields.computeUnknownFieldsSize(this.unknownFields);
        this.cachedSize = size;
        return size;
    }
}
