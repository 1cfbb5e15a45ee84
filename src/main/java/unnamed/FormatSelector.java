/*
 * Returns the preference string it was built with on every get(), typed as Object.
 */
package unnamed;

/** Supplies the preferred download format. */
public class FormatSelector implements ValueSupplier {
  private final String preference;

  public FormatSelector(String preference) {
    this.preference = preference;
  }

  @Override
  public Object get() {
    return preference;
  }
}
