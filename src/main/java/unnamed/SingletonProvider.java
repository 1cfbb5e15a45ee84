package unnamed;

/**
 * A provider whose a() builds the value once; provide() returns it.
 */
public abstract class SingletonProvider extends LazyValue implements Provider {
  public abstract Object a();

  @Override
  public Object create() {
    return a();
  }

  @Override
  public final Object provide() {
    return get();
  }
}
