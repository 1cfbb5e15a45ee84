/*
 * Holds the protobuf request for a conversation transcript, made of four string fields numbered 1
 * to 4. Empty strings are left out of the encoding, except identity, which is written whenever it
 * is non-null, even when it is empty.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** Asks for a conversation's transcript, or with a continuation token for that continuation. The identity is the signed-in user, or null. */
public final class GetTranscriptRequest extends ExtendableProtoMessage {
  public String context = "";
  public String identity;
  public String conversationId = "";
  public String continuation = "";

  /**
   * Only context and identity are set here; the conversation id follows through the chained
   * setConversationId, and continuation is assigned directly or read from input.
   */
  public GetTranscriptRequest(String context, String identity) {
    this.context = context;
    this.identity = identity;
  }

  public GetTranscriptRequest setConversationId(String conversationId) {
    this.conversationId = conversationId;
    return this;
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        context = reader.readString();
      } else if (tag == 18) {
        // Tag 18 is field 2 with wire type 2 (2<<3|2 = 18); tags 10, 26 and 34 are fields 1, 3 and
        // 4.
        identity = reader.readString();
      } else if (tag == 26) {
        conversationId = reader.readString();
      } else if (tag == 34) {
        continuation = reader.readString();
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    if (!context.equals("")) {
      writer.writeString(1, context);
    }
    if (identity != null) {
      writer.writeString(2, identity);
    }
    if (!conversationId.equals("")) {
      writer.writeString(3, conversationId);
    }
    if (!continuation.equals("")) {
      writer.writeString(4, continuation);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    if (!context.equals("")) {
      size += ProtoWriter.computeStringSize(1, context);
    }
    if (identity != null) {
      size += ProtoWriter.computeStringSize(2, identity);
    }
    if (!conversationId.equals("")) {
      size += ProtoWriter.computeStringSize(3, conversationId);
    }
    if (!continuation.equals("")) {
      size += ProtoWriter.computeStringSize(4, continuation);
    }
    // The total is also stored in cachedSize, which holds -1 until the first call.
    return cachedSize = size;
  }
}
