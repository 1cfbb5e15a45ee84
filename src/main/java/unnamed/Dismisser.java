package unnamed;

/** Closes what shows an action. */
public interface Dismisser {
  void dismiss();
}
