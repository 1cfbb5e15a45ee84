package unnamed;

/** Nothing reads this value, so create() returns null. */
final class CrashReporterProvider extends LazyValue {
  CrashReporterProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
