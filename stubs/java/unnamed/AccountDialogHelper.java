package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stands in for the account picker of the sign-in service: it offers the device's one local
 * account; choosing it signs that account in through the SignInController (onAccountReady),
 * cancelling calls onAccountCancelled. No account server is reached.
 */
public class AccountDialogHelper {
  public static final String LOCAL_ACCOUNT = "viewer@localhost";
  private final SignInController signInController;

  public AccountDialogHelper(SignInController signInController) {
    this.signInController = signInController;
  }

  public void requestSignIn(Activity activity, final AccountCallback callback) {
    new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.sign_in_local_account, LOCAL_ACCOUNT))
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            signInController.signIn(LOCAL_ACCOUNT);
            callback.onAccountReady();
          }
        })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            callback.onAccountCancelled();
          }
        }).show();
  }
}
