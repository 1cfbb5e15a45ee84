package unnamed;

import java.util.Map;

/**
 * Adds its headers to each request that carries it.
 */
public interface HeaderProvider {
  void addHeaders(Map headers, Request request);

  int getType();
}
