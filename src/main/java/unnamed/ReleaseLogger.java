/*
 * Drops log messages and sends formatted warnings to the Android log under tag MDX.
 */
package unnamed;

import android.util.Log;

/** Release builds log warnings only. */
public final class ReleaseLogger implements MdxLogger {
    @Override
    public void log(String format, Object... args) {
    }

    @Override
    public void warn(String format, Object... args) {
        Log.w("MDX", String.format(format, args));
    }
}
