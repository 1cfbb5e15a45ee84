/*
 * Lazy holder whose create() returns an ExoCacheDirProvider, which reaches the component through
 * this object.
 */
package unnamed;

final class ExoCacheProvider extends LazyValue {
  final ApplicationComponent component;
  ExoCacheProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return new ExoCacheDirProvider(this);
  }
}
