package unnamed;

/** The outcome of a sign-in prompt. */
public interface AccountCallback {
  void onAccountReady();

  void onAccountCancelled();

  void onAccountError(Exception e);
}
