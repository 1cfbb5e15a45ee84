package unnamed;

import android.text.SpannedString;
import android.text.Spanned;

/**
 * Turns the formatted text of an answer into text the views show.
 */
public final class TextFormatter {
    private TextFormatter() {}

    public static Spanned toSpanned(CharSequence text) {
        return text == null ? null : new SpannedString(text);
    }

    public static CharSequence format(CharSequence text) {
        return toSpanned(text);
    }
}
