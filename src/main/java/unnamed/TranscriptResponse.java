/*
 * Wraps the GetTranscript reply proto and hands out its transcript and session, putting empty
 * objects in place of any the reply omits. The nested classes are hand-written wire-format
 * messages in two chains: Proto, TileContainer, TileList, TileListEntry and TileSet.Proto for
 * tiles, and Proto, Session, Config and Settings for the viewer's write token. Each follows one
 * pattern: mergeFrom reads tagged fields until tag 0 or an unknown tag that cannot be stored,
 * writeTo emits the present fields and then the unknown fields, and computeSize adds the same
 * parts and caches the sum.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** The answer to GetTranscript: the transcript, and the tile sets of the conversation panel. */
public final class TranscriptResponse {
  public final Proto proto;
  /** Built by ChatFragment from the first tile list entry, then kept. */
  TileSet tileSet;
  /**
   * Created on the first getTranscript call and reused after that.
   */
  private Transcript transcript;

  public TranscriptResponse(Proto proto) {
    this.proto = proto;
  }

  public Transcript getTranscript() {
    if (transcript == null) {
      // A missing transcript becomes an empty Transcript.Proto, so callers get a transcript with
      // no rows instead of null; the substitute is not stored back into proto.
      transcript = new Transcript(proto.transcript != null ? proto.transcript : new Transcript.Proto());
    }
    return transcript;
  }

  /** The session of the answer (an empty one when it has none). */
  public Session getSession() {
    // Not cached: when session is absent, each call returns a new empty Session, so changes made
    // to it are not kept.
    return proto.session != null ? proto.session : new Session();
  }

  public static final class Proto extends ExtendableProtoMessage {
    public Transcript.Proto transcript;
    public TileContainer tileContainer;
    public Session session;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // Fields 1 to 3 are all length-delimited messages (tags 10, 18, 26); a repeated
          // occurrence replaces the earlier value.
          reader.readMessage(transcript = new Transcript.Proto());
        } else if (tag == 18) {
          reader.readMessage(tileContainer = new TileContainer());
        } else if (tag == 26) {
          reader.readMessage(session = new Session());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // Fields are written in field-number order, then the unknown fields.
      if (transcript != null) {
        writer.writeMessage(1, transcript);
      }
      if (tileContainer != null) {
        writer.writeMessage(2, tileContainer);
      }
      if (session != null) {
        writer.writeMessage(3, session);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      // Counts the same fields writeTo emits, starting from the size of the unknown fields.
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (transcript != null) {
        size += ProtoWriter.computeMessageSize(1, transcript);
      }
      if (tileContainer != null) {
        size += ProtoWriter.computeMessageSize(2, tileContainer);
      }
      if (session != null) {
        size += ProtoWriter.computeMessageSize(3, session);
      }
      return cachedSize = size;
    }
  }

  /**
   * Message holding the tile list as its only known field, field 1.
   */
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
    /**
     * Starts as an empty array instead of null, so writeTo and computeSize can loop over it
     * without checks.
     */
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
          // Each tag-10 occurrence adds one entry, in wire order.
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

  /**
   * One tile list entry, wrapping a TileSet proto as field 1.
   */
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

  /** The viewer's session: its config. */
  public static final class Session extends ExtendableProtoMessage {
    /**
     * Null until field 1 is read; getConfig gives a non-null value.
     */
    public Config config;

    public Config getConfig() {
      // Returns a new empty Config when none was read; it is not stored, so two calls give
      // different objects.
      return config != null ? config : new Config();
    }

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(config = new Config());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (config != null) {
        writer.writeMessage(1, config);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (config != null) {
        size += ProtoWriter.computeMessageSize(1, config);
      }
      return cachedSize = size;
    }
  }

  public static final class Config extends ExtendableProtoMessage {
    /**
     * Set to an empty Settings from the start, so settings is not null unless assigned.
     */
    public Settings settings = new Settings();

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          reader.readMessage(settings = new Settings());
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // Unlike the other messages, settings is written without a null check, so a Config that
      // never read field 1 still emits field 1.
      writer.writeMessage(1, settings);
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      // The size always includes field 1, to match writeTo.
      return cachedSize = ProtoFields.computeUnknownFieldsSize(unknownFields) + ProtoWriter.computeMessageSize(1, settings);
    }
  }

  /** token: the viewer may write in this session (the comments' input takes focus); null if not. */
  public static final class Settings extends ExtendableProtoMessage {
    public String token;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          // Field 1 is a string (tag 10 = 1<<3 | 2); token stays null when absent.
          token = reader.readString();
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      if (token != null) {
        // Left out when null, so an absent token stays absent after a round trip.
        writer.writeString(1, token);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (token != null) {
        size += ProtoWriter.computeStringSize(1, token);
      }
      return cachedSize = size;
    }
  }
}
