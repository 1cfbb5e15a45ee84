/*
 * Static helpers that write warnings and errors to the Android log under a single tag.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {
    private static final String TAG = "NortaVo";

    private AppLog() {}

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
