/*
 * A final class constructed from a single raw, untyped List of items.
 */
package unnamed;

import java.util.List;

public final class fza {
  public fza(List items) {
  }
}
