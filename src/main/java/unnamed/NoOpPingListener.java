package unnamed;

import java.util.Map;

/**
 * A listener that performs no action.
 */
public final class NoOpPingListener implements PingListener {
  /**
   * Drops every ping; it can be used wherever a PingListener is required but nothing should be
   * sent.
   */
  @Override
  public final void ping(String url, Map macros) {}
}
