package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the platform account sign-in service. Nobody is signed in until signIn is called
 * through it; it grants the asked scopes locally, reaches no server and passes no licence check.
 */
public final class SignInService {
  private final SharedPreferences prefs;

  public SignInService(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public void signIn(String account, Set scopes) {
    prefs.edit().putString("signed_in_account", account)
        .putStringSet("signed_in_scopes", new HashSet<String>(scopes)).apply();
  }

  public void signOut() {
    prefs.edit().remove("signed_in_account").remove("signed_in_scopes").apply();
  }

  public String getAccount() {
    return prefs.getString("signed_in_account", null);
  }
}
