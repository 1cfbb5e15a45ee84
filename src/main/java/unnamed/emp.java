/*
 * A final class constructed from a version string, a clock, emo options, shared preferences and an
 * ewo.
 */
package unnamed;

import android.content.SharedPreferences;

public final class emp {
  public emp(String version, SystemTimeClock clock, emo options, SharedPreferences preferences, ewo value) {
  }
}
