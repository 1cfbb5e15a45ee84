/*
 * Wraps a proto of repeated Tile messages in field 1, together with an items list that starts
 * null. The Proto reads each tag 10 as a new Tile added to tiles and keeps any other field as
 * unknown. It writes the tiles back in order, followed by the unknown fields.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.List;

/** The tiles of the conversation panel; items holds their ListItems once built. */
public final class TileSet {
  public final Proto proto;
  /**
   * Package-private and null until package code sets it; nothing here builds it from the proto.
   */
  List items;

  public TileSet(Proto proto) {
    this.proto = proto;
  }

  public static final class Proto extends ExtendableProtoMessage {
    /**
     * Starts empty, not null, so the write and size loops run without checks.
     */
    public Tile[] tiles = new Tile[0];

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          Tile element = new Tile();
          reader.readMessage(element);
          tiles = append(tiles, element);
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      for (Tile element : tiles) {
        writer.writeMessage(1, element);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      for (Tile element : tiles) {
        size += ProtoWriter.computeMessageSize(1, element);
      }
      return cachedSize = size;
    }
  }
}
