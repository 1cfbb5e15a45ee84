/*
 * Lazily creates the sign-in controller from the component's scopes, a sign-in service on the
 * holder's preferences, and the holder's event bus.
 */
package unnamed;

final class SignInControllerProvider extends LazyValue {
  private final ApplicationComponent component;
  SignInControllerProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return new SignInController(component.getSignInScopes(),
        new SignInService(component.componentHolder.getPreferences()), component.componentHolder.getEventBus());
  }
}
