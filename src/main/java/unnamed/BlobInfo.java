/*
 * A proto message that is kept solely as its raw unknown fields.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/** A message whose fields no code reads: all are kept and written back; equal by encoding. */
public class BlobInfo extends ExtendableProtoMessage {

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    // Each nonzero tag is stored as unknown; the loop ends at tag 0 or when storeUnknown returns
    // false.
    for (int tag = reader.readTag(); tag != 0 && storeUnknown(reader, tag); tag = reader.readTag()) {
    }
    return this;
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    // The size is the unknown fields' size alone, and it is saved in cachedSize as it is returned.
    return cachedSize = ProtoFields.computeUnknownFieldsSize(unknownFields);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BlobInfo && encodesEqual(this, (BlobInfo) o);
  }

  @Override
  public int hashCode() {
    // Hashes the encoded bytes, so messages that compare equal by encoding also hash alike.
    return Arrays.hashCode(toByteArray(this));
  }
}
