package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

/**
 * The environment the app runs in, loaded from the preferences at start.
 */
public class AppEnvironment {
  private String userAgent;

  /** Takes the user agent from setting user_agent, or builds it from the app and the device. */
  public void load(SharedPreferences prefs) {
    userAgent = prefs.getString("user_agent",
        "NortaVo/" + prefs.getString("version", "") + " (Linux; U; Android " + Build.VERSION.RELEASE + ")");
  }

  public String getUserAgent() {
    return userAgent;
  }
}
