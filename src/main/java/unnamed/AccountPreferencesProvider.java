package unnamed;

/** Nothing reads this value, so create() returns null. */
final class AccountPreferencesProvider extends LazyValue {
  AccountPreferencesProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
