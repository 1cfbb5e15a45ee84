package unnamed;

/** Nothing reads this value, so create() returns null. */
final class NotificationsProvider extends LazyValue {
  NotificationsProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
