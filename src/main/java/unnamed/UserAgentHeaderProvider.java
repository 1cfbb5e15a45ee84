/*
 * Puts the fixed User-Agent string into the header map on each call, replacing any earlier
 * User-Agent entry; getType returns 0.
 */
package unnamed;

import java.util.Map;

final class UserAgentHeaderProvider implements HeaderProvider {
  private String userAgent;
  UserAgentHeaderProvider(String ua) {
    this.userAgent = ua;
  }

  @Override
  public final void addHeaders(Map headers, Request request) {
    headers.put("User-Agent", this.userAgent);
  }

  @Override
  public final int getType() {
    return 0;
  }
}
