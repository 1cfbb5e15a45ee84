package unnamed;

/** Supplies the data an action is dispatched with. */
public interface DataProvider {
  Object getData();
}
