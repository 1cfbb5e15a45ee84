package unnamed;

import java.io.UnsupportedEncodingException;

/** The answer to GetTranscript: the transcript, and the tile sets of the conversation panel. */
public final class TranscriptResponse {
  public final Proto proto;
  /** Built by ChatFragment from the first tile list entry, then kept. */
  TileSet tileSet;
  private Transcript transcript;

  public TranscriptResponse(Proto proto) {
    this.proto = proto;
  }

  public Transcript getTranscript() {
    if (transcript == null) {
      transcript = new Transcript(proto.transcript != null ? proto.transcript : new Transcript.Proto());
    }
    return transcript;
  }

  public static final class Proto extends ExtendableProtoMessage {
    public Transcript.Proto transcript;
    public TileContainer tileContainer;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(transcript = new Transcript.Proto());
        } else if (tag == 18) {
          reader.readMessage(tileContainer = new TileContainer());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (transcript != null) {
        writer.writeMessage(1, transcript);
      }
      if (tileContainer != null) {
        writer.writeMessage(2, tileContainer);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (transcript != null) {
        size += ProtoWriter.computeMessageSize(1, transcript);
      }
      if (tileContainer != null) {
        size += ProtoWriter.computeMessageSize(2, tileContainer);
      }
      return cachedSize = size;
    }
  }

  public static final class TileContainer extends ExtendableProtoMessage {
    public TileList tileList;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(tileList = new TileList());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (tileList != null) {
        writer.writeMessage(1, tileList);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (tileList != null) {
        size += ProtoWriter.computeMessageSize(1, tileList);
      }
      return cachedSize = size;
    }
  }

  public static final class TileList extends ExtendableProtoMessage {
    public TileListEntry[] entries = new TileListEntry[0];

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          TileListEntry element = new TileListEntry();
          reader.readMessage(element);
          entries = append(entries, element);
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      for (TileListEntry element : entries) {
        writer.writeMessage(1, element);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      for (TileListEntry element : entries) {
        size += ProtoWriter.computeMessageSize(1, element);
      }
      return cachedSize = size;
    }
  }

  public static final class TileListEntry extends ExtendableProtoMessage {
    public TileSet.Proto tileSetProto;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(tileSetProto = new TileSet.Proto());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (tileSetProto != null) {
        writer.writeMessage(1, tileSetProto);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (tileSetProto != null) {
        size += ProtoWriter.computeMessageSize(1, tileSetProto);
      }
      return cachedSize = size;
    }
  }
}
