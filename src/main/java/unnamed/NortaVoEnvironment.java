package unnamed;

import android.content.Context;

/**
 * This app's environment: its context and app config.
 */
public class NortaVoEnvironment extends AppEnvironment {
  public final AppConfig appConfig = new AppConfig();
  public final Context context;

  public NortaVoEnvironment(Context context) {
    this.context = context;
  }

  /** Whether this is a development build. */
  public boolean isDevelopmentBuild() {
    return false;
  }

  public String getPackageName() {
    return context.getPackageName();
  }
}
