package unnamed;

/** Sign-in state read from the sign-in service: signed in while it holds an account. */
public class IdentityStore implements SignInState, guq {
  private final SignInService service;

  public IdentityStore(SignInService service) {
    this.service = service;
  }

  @Override
  public boolean isSignedIn() {
    return service.getAccount() != null;
  }

  @Override
  public String getUserId() {
    return service.getAccount();
  }

  /** The identity requests are sent as: the signed-in account, or null. */
  public String getIdentity() {
    return getUserId();
  }
}
