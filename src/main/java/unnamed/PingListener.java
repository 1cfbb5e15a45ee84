package unnamed;

import java.util.Map;

/**
 * Sends a tracking ping to a URL, after expanding the given macros in it.
 */
public interface PingListener {
  void ping(String url, Map macros);
}
