/*
 * Interface exposing the SignInController of an account component.
 */
package unnamed;

public interface AccountComponent {
  SignInController getSignInController();
}
