/*
 * Its constructor takes thirteen arguments, among them an EventBus, preferences, a user agent, a
 * cache directory and a package name, and stores none.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;

public final class cuo {
  public cuo(EventBus bus, gvi source, SystemTimeClock clock, SharedPreferences preferences, String userAgent, File cacheDir, String store, boolean d, boolean m, boolean n, cun options, String packageName, hjv value) {
  }
}
