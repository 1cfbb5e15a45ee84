package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the macros of a ping URI: [PLAYER_STATE] is the player's state in lower case. A macro
 * left unfilled fails the URI.
 */
public class MacroSubstitutor {
  private static final Pattern MACRO = Pattern.compile("\\[[A-Z_]+\\]");

  public Uri substitute(Uri uri, MacroContext context) throws MacroSubstitutionException {
    Map<String, String> macros = new HashMap<>();
    if (context.playerState != null) {
      macros.put("PLAYER_STATE", context.playerState.name().toLowerCase(Locale.ROOT));
    }
    String url = UrlUtils.expandMacros(uri.toString(), macros);
    Matcher left = MACRO.matcher(url);
    if (left.find()) {
      throw new MacroSubstitutionException("No value for " + left.group());
    }
    return Uri.parse(url);
  }
}
