package unnamed;

import android.content.Context;

/** An HTTP client for the app's context; a new one for each createNetworkClient(). */
public class NetworkClient {
  public static final Options defaultOptions = new Options();
  public final Context context;
  public final Options options;

  public NetworkClient(Context context, Options options) {
    this.context = context;
    this.options = options;
  }

  public static class Options {
  }
}
