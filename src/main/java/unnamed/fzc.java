/*
 * A final class with two constructors that share the same seven leading parameters, from gul
 * through the second string; the longer one also takes a Provider as its eighth.
 */
package unnamed;

import java.util.List;

public final class fzc {
  public fzc(gul source, cvx options, Subscriptions subscriptions, List list, AccountStore accounts, String apiKey, String extra, Provider priority) {
  }

  public fzc(gul source, cvx options, Subscriptions subscriptions, List list, AccountStore accounts, String apiKey, String extra) {
  }
}
