package unnamed;

/** Nothing reads this value, so create() returns null. */
final class UploadManagerProvider extends LazyValue {
  UploadManagerProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
