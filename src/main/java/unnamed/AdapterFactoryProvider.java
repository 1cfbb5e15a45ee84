/*
 * Lazy holder whose create() returns a new AdapterFactory built with no dependencies.
 */
package unnamed;

final class AdapterFactoryProvider extends LazyValue {
  AdapterFactoryProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return new AdapterFactory();
  }
}
