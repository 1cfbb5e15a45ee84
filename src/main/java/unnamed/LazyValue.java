package unnamed;

/**
 * Holds a value that create() builds on the first get(); later calls, from any thread, return the
 * same instance.
 */
public abstract class LazyValue {
  private volatile Object value;
  private volatile boolean created;

  public abstract Object create();

  public final Object get() {
    if (!created) {
      synchronized (this) {
        if (!created) {
          value = create();
          created = true;
        }
      }
    }
    return value;
  }
}
