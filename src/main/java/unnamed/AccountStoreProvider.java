/*
 * Lazily supplies a new AccountStore and ignores the given component.
 */
package unnamed;

final class AccountStoreProvider extends LazyValue {
  AccountStoreProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return new AccountStore();
  }
}
