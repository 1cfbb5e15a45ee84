package unnamed;

final class DownloadSettingsProvider extends LazyValue {
  DownloadSettingsProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return new DownloadSettings();
  }
}
