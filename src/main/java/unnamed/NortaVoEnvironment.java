package unnamed;

import android.content.Context;

/**
 * This app's environment: its context and app config.
 */
public class NortaVoEnvironment extends AppEnvironment {
  public final AppConfig appConfig = new AppConfig();
  public final Context a;

  public NortaVoEnvironment(Context context) {
    a = context;
  }

  /** Whether this is a development build. */
  public boolean f() {
    return false;
  }

  public String P() {
    return a.getPackageName();
  }
}
