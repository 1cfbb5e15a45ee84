package unnamed;

import android.content.Context;
import android.net.Uri;

import net.welvolix.youtube.PreferencesManager;

/**
 * Resolves a ping path without scheme and host against the tracking server, the base URL of the
 * "PingServer" setting; full URLs stay as they are.
 */
public class UrlResolver {
  private final Context context;

  public UrlResolver(Context context) {
    this.context = context;
  }

  public UrlBuilder resolve(UrlBuilder url) {
    if (url.builder.build().getScheme() == null) {
      Uri base = Uri.parse(PreferencesManager.getManager(context).getString("PingServer", "http://pings.example"));
      url.builder.scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority());
    }
    return url;
  }
}
