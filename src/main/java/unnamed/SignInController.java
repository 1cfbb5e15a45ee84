package unnamed;

/**
 * Signs an account in or out through the sign-in service, asking for the component's scopes; a
 * sign-out is posted on the app's event bus as a SignOutEvent.
 */
public class SignInController {
  private final SignInScopes scopes;
  private final SignInService service;
  private final AppEventBus eventBus;

  public SignInController(SignInScopes scopes, SignInService service, AppEventBus eventBus) {
    this.scopes = scopes;
    this.service = service;
    this.eventBus = eventBus;
  }

  public void signIn(String account) {
    service.signIn(account, scopes.scopes);
  }

  public void signOut() {
    service.signOut();
    eventBus.post(new SignOutEvent());
  }
}
