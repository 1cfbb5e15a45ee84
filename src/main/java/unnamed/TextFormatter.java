package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;

/** Turns formatted text into a CharSequence: the runs in order, bold runs with a bold span. */
public final class TextFormatter {
  private TextFormatter() {}

  /** Null for null text. */
  public static CharSequence format(FormattedText text) {
    if (text == null) {
      return null;
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (FormattedText.Run run : text.runs) {
      int start = builder.length();
      builder.append(run.text);
      if (run.bold) {
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return builder;
  }

  /** Plain text, as the audio-swap browse answers carry it. */
  public static CharSequence format(CharSequence text) {
    return toSpanned(text);
  }

  /** Null for null text. */
  public static Spanned toSpanned(CharSequence text) {
    return text == null ? null : new SpannedString(text);
  }
}
