/*
 * Supplies the external cache directory while the enable_exo_cache preference allows it, and null
 * otherwise, checking both again on every get() call.
 */
package unnamed;

import java.io.File;

final class ExoCacheDirProvider implements ValueSupplier {
  private ExoCacheProvider provider;
  ExoCacheDirProvider(ExoCacheProvider provider) {
    this.provider = provider;
  }
  @Override
  public final Object get() {
    // An unset preference falls back to the component's isExoCacheEnabledByDefault(), which is
    // false unless a subclass overrides it.
    boolean enabled = provider.component.componentHolder.getPreferences().getBoolean(
        "enable_exo_cache",
        provider.component.isExoCacheEnabledByDefault());
    File cacheDir = provider.component.context.getExternalCacheDir();
    // getExternalCacheDir returns null when shared storage is unavailable, so null means either
    // disabled or no storage.
    return enabled && cacheDir != null ? cacheDir : null;
  }
}
