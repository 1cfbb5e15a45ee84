package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/** Tells the user that a request failed, and logs why. */
public class ErrorHandler {
  private final Context context;

  public ErrorHandler(Context context) {
    this.context = context;
  }

  public void handleError(RequestError error) {
    Log.w("ErrorHandler", "Request failed", error);
    Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show();
  }

  /** The message a state view shows for a failed request; the cause goes to the log. */
  public CharSequence getErrorMessage(RequestError error) {
    Log.w("ErrorHandler", "Request failed", error);
    return context.getString(R.string.common_error);
  }

  /** Tells the user the error's own message, or the common one when it has none. */
  public void showError(Exception error) {
    Log.w("ErrorHandler", "Failed", error);
    Toast.makeText(context, error.getMessage() != null ? error.getMessage() : context.getString(R.string.common_error),
        Toast.LENGTH_SHORT).show();
  }
}
