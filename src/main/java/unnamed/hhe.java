/*
 * A final class constructed from a gvi, SharedPreferences, a cache directory File, an untyped
 * Object and an ExecutorService.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class hhe {
  public hhe(gvi source, SharedPreferences preferences, File cacheDir, Object value, ExecutorService executor) {
  }
}
