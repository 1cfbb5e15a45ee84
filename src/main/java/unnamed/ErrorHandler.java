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
}
