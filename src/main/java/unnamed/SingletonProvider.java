package unnamed;

/**
 * A provider whose build() builds the value once; provide() returns it.
 */
public abstract class SingletonProvider extends LazyValue implements Provider {
  public abstract Object build();

  @Override
  public Object create() {
    return build();
  }

  @Override
  public final Object provide() {
    return get();
  }
}
