/*
 * Lazily creates an empty Subscriptions and ignores the component argument.
 */
package unnamed;

final class SubscriptionsProvider extends LazyValue {
  SubscriptionsProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return new Subscriptions();
  }
}
