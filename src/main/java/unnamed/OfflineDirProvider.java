/*
 * Supplies a ValueSupplier for the offline directory inside the app's files directory; creating
 * that directory is left to its callers.
 */
package unnamed;

final class OfflineDirProvider extends LazyValue {
  private final ApplicationComponent component;
  OfflineDirProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    // files/offline, asked anew on each get().
    return (ValueSupplier) () -> new java.io.File(component.context.getFilesDir(), "offline");
  }
}
