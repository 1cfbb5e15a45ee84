/*
 * Parcels a caption track as two strings, the language and then the name. createFromParcel must
 * read them in the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The caption track shown in the client's subtitles overlay: its language code and name.
 */
public final class SubtitleEntry implements Parcelable {
   public static final Parcelable.Creator<SubtitleEntry> CREATOR = new Parcelable.Creator<SubtitleEntry>() {
      public SubtitleEntry createFromParcel(Parcel in) {
         // Java evaluates arguments from left to right, so the first readString fills language.
         return new SubtitleEntry(in.readString(), in.readString());
      }

      public SubtitleEntry[] newArray(int size) {
         return new SubtitleEntry[size];
      }
   };
   public final String language, name;

   public SubtitleEntry(String language, String name) {
      this.language = language;
      this.name = name;
   }

   /**
    * The parcel holds no file descriptors, so the contents flags are 0.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeString(language);
      out.writeString(name);
   }
}
