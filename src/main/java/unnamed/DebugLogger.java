/*
 * Writes MDX log lines to Logcat under the tag "MDX", at debug level for log and warning level for
 * warn.
 */
package unnamed;

import android.util.Log;

public final class DebugLogger implements MdxLogger {
    @Override
    public void log(String format, Object... args) {
        // The message is formatted with String.format, so a format string that does not match its
        // arguments throws.
        Log.d("MDX", String.format(format, args));
    }

    @Override
    public void warn(String format, Object... args) {
        Log.w("MDX", String.format(format, args));
    }
}
