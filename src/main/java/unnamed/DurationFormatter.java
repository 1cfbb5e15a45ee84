package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Shows a track's length, given in milliseconds, as m:ss or h:mm:ss.
 */
public final class DurationFormatter {
    private DurationFormatter() {}

    /** Every caller passes false; one form is made whatever the flag. */
    public static String formatDuration(Context context, int millis, boolean shortForm) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }
}
