package unnamed;

/** Signs an account in or out through the sign-in service, asking for the component's scopes. */
public class SignInController {
  private final ffz scopes;
  private final SignInService service;

  public SignInController(ffz scopes, SignInService service) {
    this.scopes = scopes;
    this.service = service;
  }

  public void signIn(String account) {
    service.signIn(account, scopes.scopes);
  }

  public void signOut() {
    service.signOut();
  }
}
