/*
 * Lazy holder whose create() wraps the component holder's SharedPreferences in a new
 * PreferenceStore.
 */
package unnamed;

final class PreferenceStoreProvider extends LazyValue {
  private ApplicationComponent component;
  PreferenceStoreProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return new PreferenceStore(component.componentHolder.getPreferences());
  }
}
