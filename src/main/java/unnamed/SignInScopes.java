/*
 * Pairs a context with the scopes a sign-in asks for; DEFAULT_SCOPES is an unmodifiable set
 * holding a single scope.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/** The scopes a sign-in asks for. */
public class SignInScopes {
  public static final Set DEFAULT_SCOPES =
      Collections.singleton("https://www.googleapis.com/auth/userinfo.email");
  public final Context context;
  public final Set scopes;

  public SignInScopes(Context context, Set scopes) {
    this.context = context;
    this.scopes = scopes;
  }
}
