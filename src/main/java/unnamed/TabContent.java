package unnamed;

/** The content behind one tab. */
public interface TabContent {
  void destroy();

  void onSelected();
}
