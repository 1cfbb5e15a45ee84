/*
 * Creates an IdentityStore backed by a new SignInService that reads the preferences from the
 * component's holder.
 */
package unnamed;

final class IdentityStoreProvider extends LazyValue {
  private final ApplicationComponent component;
  IdentityStoreProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return new IdentityStore(new SignInService(component.componentHolder.getPreferences()));
  }
}
