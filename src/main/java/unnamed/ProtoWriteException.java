package unnamed;

import java.io.IOException;

/** Thrown when a message does not fit the buffer it is written into. */
public class ProtoWriteException extends IOException {
  public ProtoWriteException(int position, int limit) {
    super("Out of space: position " + position + ", limit " + limit);
  }
}
