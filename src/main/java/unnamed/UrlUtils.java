package unnamed;

import android.net.Uri;
import android.os.Build;

import java.util.Map;

/**
 * URL helpers: the device's User-Agent, and macros, written [NAME] in a URL.
 */
public final class UrlUtils {
  private UrlUtils() {}

  /** The platform's http.agent, as Android sets it (or its form, where the JVM has none). */
  public static String getUserAgent() {
    String agent = System.getProperty("http.agent");
    return agent != null ? agent : "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + ")";
  }

  public static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }

  /** Replaces each [NAME] whose name the map holds with its URL-encoded value. */
  public static String expandMacros(String url, Map macros) {
    for (Object name : macros.keySet()) {
      url = url.replace("[" + name + "]", Uri.encode(String.valueOf(macros.get(name))));
    }
    return url;
  }
}
