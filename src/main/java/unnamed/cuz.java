/*
 * A final class constructed from a gvi, a clock, shared preferences, an event bus, a cache
 * directory, a gwu and emo options.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;

public final class cuz {
  public cuz(gvi source, SystemTimeClock clock, SharedPreferences preferences, EventBus bus, File cacheDir, gwu value, emo options) {
  }
}
