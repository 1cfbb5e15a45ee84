/*
 * Wraps a proto that holds a caption's text and the coordinates of its two ends. It is built
 * either from PointF values or from a parsed proto. The getters make a fresh PointF from the
 * stored floats on each call, so changing a returned point leaves the selection as it was. Proto
 * reads and writes fields 1 to 5 in the protobuf wire format and omits any field that holds its
 * default.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import android.graphics.PointF;

/** A caption and where it was dragged to: the points of its left and right ends. */
public final class TextSelection {
  public final Proto proto;

  /** A null point counts as (0, 0). */
  public TextSelection(PointF rightPoint, PointF leftPoint, String text) {
    // The right point is the first parameter and the left point the second, so callers must pass
    // the right end first.
    proto = new Proto();
    proto.text = text;
    if (leftPoint != null) {
      proto.leftX = leftPoint.x;
      proto.leftY = leftPoint.y;
    }
    if (rightPoint != null) {
      proto.rightX = rightPoint.x;
      proto.rightY = rightPoint.y;
    }
  }

  public TextSelection(Proto proto) {
    this.proto = proto;
  }

  public String getText() {
    return proto.text;
  }

  public PointF getLeftPoint() {
    return new PointF(proto.leftX, proto.leftY);
  }

  public PointF getRightPoint() {
    return new PointF(proto.rightX, proto.rightY);
  }

  public static final class Proto extends ExtendableProtoMessage {
    public String text = "";
    public float leftX;
    public float leftY;
    public float rightX;
    public float rightY;

    @Override
    public ProtoMessage mergeFrom(ProtoReader reader) {
      while (true) {
        // Each tag is the field number shifted left three bits plus the wire type. For example, 10
        // is field 1 with wire type 2 (the text string), and 21 = 2<<3|5 is field 2 as a 32-bit
        // float. Tags 29, 37 and 45 are fields 3 to 5 in the same way.
        int tag = reader.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          text = reader.readString();
        } else if (tag == 21) {
          leftX = reader.readFloat();
        } else if (tag == 29) {
          leftY = reader.readFloat();
        } else if (tag == 37) {
          rightX = reader.readFloat();
        } else if (tag == 45) {
          rightY = reader.readFloat();
        } else if (!storeUnknown(reader, tag)) {
          return this;
        }
      }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws UnsupportedEncodingException, ProtoWriteException {
      // An empty text or a zero coordinate is not written. computeSize must skip exactly the same
      // fields, or the cached size will not match the bytes written.
      if (!text.equals("")) {
        writer.writeString(1, text);
      }
      // A coordinate of -0.0 compares equal to 0, so it is not written either.
      if (leftX != 0) {
        writer.writeFloat(2, leftX);
      }
      if (leftY != 0) {
        writer.writeFloat(3, leftY);
      }
      if (rightX != 0) {
        writer.writeFloat(4, rightX);
      }
      if (rightY != 0) {
        writer.writeFloat(5, rightY);
      }
      ProtoFields.writeUnknownFields(unknownFields, writer);
    }

    @Override
    public int computeSize() {
      int size = ProtoFields.computeUnknownFieldsSize(unknownFields);
      if (!text.equals("")) {
        size += ProtoWriter.computeStringSize(1, text);
      }
      if (leftX != 0) {
        size += ProtoWriter.computeFloatSize(2);
      }
      if (leftY != 0) {
        size += ProtoWriter.computeFloatSize(3);
      }
      if (rightX != 0) {
        size += ProtoWriter.computeFloatSize(4);
      }
      if (rightY != 0) {
        size += ProtoWriter.computeFloatSize(5);
      }
      // The size is stored in cachedSize as well as returned.
      return cachedSize = size;
    }
  }
}
