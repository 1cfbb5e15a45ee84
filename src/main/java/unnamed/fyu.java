/*
 * An fzi subclass constructed from an fza, a SignInState, a raw List, an int device class and a
 * version string.
 */
package unnamed;

import java.util.List;

public final class fyu extends fzi {
  public fyu(fza items, SignInState identity, List handlers, int deviceClass, String version) {
  }
}
