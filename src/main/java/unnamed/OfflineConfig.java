package unnamed;

import java.security.Key;

/** Inputs of the offline cache; storageLimit is the value when the config was built. */
public class OfflineConfig {
  public final ValueSupplier formats;
  public final ValueSupplier cacheDir;
  public final ValueSupplier offlineDir;
  public final Key key;
  public final long storageLimit;

  public OfflineConfig(ValueSupplier formats, ValueSupplier cacheDir, ValueSupplier offlineDir,
      Key key, long storageLimit) {
    this.formats = formats;
    this.cacheDir = cacheDir;
    this.offlineDir = offlineDir;
    this.key = key;
    this.storageLimit = storageLimit;
  }
}
