/*
 * Protobuf-style message with two string fields, numbered 1 and 2, plus unrecognised fields.
 * Parsing, writing, sizing, equality and hashing all go over that same list in that order. An
 * empty string is the default, so it is neither written nor sized.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class StringPairMessage extends ExtendableProtoMessage {
    /**
     * Private, so only mergeFrom sets it; writeTo still emits it as field 1, which keeps the value
     * through a round trip.
     */
    private String first = "";
    public String second = "";

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 = 1*8+2 and 18 = 2*8+2, both length-delimited strings. If a field appears twice,
            // the later value replaces the earlier one.
            if (tag == 10) {
                this.first = reader.readString();
            } else if (tag == 18) {
                this.second = reader.readString();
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
        if (!(obj instanceof StringPairMessage)) {
            return false;
        }
        StringPairMessage stringPairMessage = (StringPairMessage) obj;
        if (this.first == null) {
            if (stringPairMessage.first != null) {
                return false;
            }
        } else if (!this.first.equals(stringPairMessage.first)) {
            return false;
        }
        if (this.second == null) {
            if (stringPairMessage.second != null) {
                return false;
            }
        } else if (!this.second.equals(stringPairMessage.second)) {
            return false;
        }
        if (this.unknownFields == null) {
            if (stringPairMessage.unknownFields != null) {
                return false;
            }
        } else if (!this.unknownFields.equals(stringPairMessage.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Seed (classHash+527)*31, then add first and multiply by 31, then add second and multiply
        // by 31, then add the unknown-field hash. A null part adds 0.
        int hashCode = ((this.first == null ? 0 : this.first.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31;
        if (this.second != null) {
            i = this.second.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        i = this.unknownFields == null ? 0 : this.unknownFields.hashCode();
        return hashCode + i;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
        // Both strings must be non-null here. They start as "" and are only reassigned by
        // mergeFrom.
        if (!this.first.equals("")) {
            writer.writeString(1, this.first);
        }
        if (!this.second.equals("")) {
            writer.writeString(2, this.second);
        }
        ProtoFields.writeUnknownFields(this.unknownFields, writer);
    }

    @Override
    public final int computeSize() {
        int size;
        // Mirrors writeTo, so a field that writeTo skips adds nothing to the size.
        if (!this.first.equals("")) {
            size = ProtoWriter.computeStringSize(1, this.first) + 0;
        } else {
            size = 0;
        }
        if (!this.second.equals("")) {
            size += ProtoWriter.computeStringSize(2, this.second);
        }
        size += ProtoFields.computeUnknownFieldsSize(this.unknownFields);
        this.cachedSize = size;
        return size;
    }
}
