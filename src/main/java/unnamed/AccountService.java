package unnamed;

import android.content.Context;

/** The error handler of account and request failures that come as any exception. */
public class AccountService extends ErrorHandler {
  public AccountService(Context context) {
    super(context);
  }

  public void reportError(Exception e) {
    handleError(e instanceof RequestError ? (RequestError) e : new RequestError(e.toString(), e));
  }
}
