package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A message that keeps the fields it does not know, and writes them back unchanged. */
public abstract class ExtendableProtoMessage extends ProtoMessage {
  /** ProtoFields.UnknownField entries, in the order read; null while there are none. */
  public List unknownFields;
  public int cachedSize = -1;

  /** Stores the field of this tag; false at an end-group tag. */
  protected final boolean storeUnknown(ProtoReader reader, int tag) {
    if (unknownFields == null) {
      unknownFields = new ArrayList();
    }
    return ProtoFields.storeUnknownField(unknownFields, reader, tag);
  }

  /** A repeated field read one element at a time: the array with the element added. */
  protected static <T> T[] append(T[] array, T element) {
    T[] result = java.util.Arrays.copyOf(array, array.length + 1);
    result[array.length] = element;
    return result;
  }
}
