/*
 * Holds formatted text as repeated field 1 of Run messages, each made of a string field 1 and a
 * bool field 2. Reading, writing and sizing are all hand-written protobuf code. Runs keep their
 * wire order: mergeFrom appends each run as it is read, and writeTo and computeSize walk the array
 * in that same order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** Formatted text: runs of text, each optionally bold. TextFormatter turns it into a CharSequence. */
public final class FormattedText extends ExtendableProtoMessage {
  /**
   * Starts as an empty array, not null, so the loops in writeTo and computeSize need no null
   * check.
   */
  public Run[] runs = new Run[0];

  /**
   * Builds a single run that is not bold; for example, of("Hi") gives runs of length 1 with text
   * "Hi".
   */
  public static FormattedText of(String text) {
    FormattedText formatted = new FormattedText();
    Run run = new Run();
    run.text = text;
    formatted.runs = new Run[] {run};
    return formatted;
  }

  @Override
  public ProtoMessage mergeFrom(ProtoReader reader) {
    while (true) {
      int tag = reader.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        Run run = new Run();
        reader.readMessage(run);
        // Each run that is read grows the array by one copy, so n runs end up as an array of
        // length n.
        runs = append(runs, run);
      } else if (!storeUnknown(reader, tag)) {
        return this;
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
    for (Run run : runs) {
      writer.writeMessage(1, run);
    }
    ProtoFields.writeUnknownFields(unknownFields, writer);
  }

  @Override
  public int computeSize() {
    int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
    for (Run run : runs) {
      size += ProtoWriter.computeMessageSize(1, run);
    }
    return cachedSize = size;
  }

  public static final class Run extends ExtendableProtoMessage {
    public String text = "";
    public boolean bold;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          text = reader.readString();
        } else if (tag == 16) {
          bold = reader.readBool();
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // Empty text is left out of the encoding; on reading, text then stays at its default "", so
      // the round trip gives the same value.
      if (!text.equals("")) {
        writer.writeString(1, text);
      }
      // Only true is written, which is why computeBoolSize(2) is added only in that case.
      if (bold) {
        writer.writeBool(2, true);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (!text.equals("")) {
        size += ProtoWriter.computeStringSize(1, text);
      }
      if (bold) {
        size += ProtoWriter.computeBoolSize(2);
      }
      return cachedSize = size;
    }
  }
}
