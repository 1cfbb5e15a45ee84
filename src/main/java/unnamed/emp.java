package unnamed;

import android.content.SharedPreferences;

public final class emp {
  public emp(String version, evc clock, emo options, SharedPreferences preferences, ewo value) {
  }
}
