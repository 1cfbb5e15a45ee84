package unnamed;

/**
 * Creates an AdapterFactory and does not keep the component it is given.
 */
final class RequestQueueProvider extends LazyValue {
  RequestQueueProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return new AdapterFactory();
  }
}
