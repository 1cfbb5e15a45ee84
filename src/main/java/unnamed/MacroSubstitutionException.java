package unnamed;

/**
 * A ping URI holds a macro that its context cannot fill.
 */
public class MacroSubstitutionException extends Exception {
  public MacroSubstitutionException(String message) {
    super(message);
  }
}
