package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A comment of the drawer with its replies: those loaded so far (a page of 5 at a time, the newest
 * page first), the token of the next older page, and how many there are.
 */
public final class CommentThread {
  public final String id;
  public final String author;
  public final String text;
  public int replyCount;
  public List replies = new ArrayList();
  public String nextPageToken;
  /** A page of replies is on its way. */
  public boolean loading;

  public CommentThread(Proto proto) {
    this.id = proto.id;
    this.author = proto.author;
    this.text = proto.text;
    this.replyCount = proto.replyCount;
  }

  public static final class Proto extends ExtendableProtoMessage {
    public String id = "";
    public String author = "";
    public String text = "";
    public int replyCount;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          id = reader.readString();
        } else if (tag == 18) {
          author = reader.readString();
        } else if (tag == 26) {
          text = reader.readString();
        } else if (tag == 32) {
          replyCount = reader.readInt32();
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      writer.writeString(1, id);
      writer.writeString(2, author);
      writer.writeString(3, text);
      if (replyCount != 0) {
        writer.writeInt32(4, replyCount);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields) + ProtoWriter.computeStringSize(1, id)
          + ProtoWriter.computeStringSize(2, author) + ProtoWriter.computeStringSize(3, text);
      if (replyCount != 0) {
        size += ProtoWriter.computeInt32Size(4, replyCount);
      }
      return cachedSize = size;
    }
  }
}
