package unnamed;

/** Offline download settings: the storage limit in bytes and the preferred format. */
public class DownloadSettings {
  public long storageLimit;
  public String formatPreference;

  public String getFormatPreference() {
    return formatPreference;
  }
}
