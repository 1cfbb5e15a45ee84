/*
 * Parcels one caption line as its text followed by two ints, start and end. The creator reads them
 * back in the order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One caption line for the client's subtitles overlay: its text and its time span in ms.
 */
public final class SubtitleItem implements Parcelable {
   public static final Parcelable.Creator<SubtitleItem> CREATOR = new Parcelable.Creator<SubtitleItem>() {
      public SubtitleItem createFromParcel(Parcel in) {
         // Java evaluates arguments from left to right, so the two readInt calls fill start and
         // then end.
         return new SubtitleItem(in.readString(), in.readInt(), in.readInt());
      }

      public SubtitleItem[] newArray(int size) {
         return new SubtitleItem[size];
      }
   };
   public final String text;
   public final int start, end;

   public SubtitleItem(String text, int start, int end) {
      this.text = text;
      this.start = start;
      this.end = end;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * The write order here must stay in step with the reads in CREATOR.
    */
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(text);
      out.writeInt(start);
      out.writeInt(end);
   }
}
