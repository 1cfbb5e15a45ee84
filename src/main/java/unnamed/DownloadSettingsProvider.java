/*
 * Creates DownloadSettings from the component holder's preferences. Its constructor registers it
 * as a listener, so its values follow later preference changes.
 */
package unnamed;

final class DownloadSettingsProvider extends LazyValue {
  private final ApplicationComponent component;
  DownloadSettingsProvider(ApplicationComponent component) {
    this.component = component;
  }
  @Override
  public final Object create() {
    return new DownloadSettings(component.componentHolder.getPreferences());
  }
}
