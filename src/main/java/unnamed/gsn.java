package unnamed;

import android.util.LruCache;

/**
 * A memory cache whose size is counted in bytes.
 */
public final class gsn extends LruCache<Object, byte[]> implements aad {
  public gsn(int maxBytes) {
    super(maxBytes);
  }

  @Override
  protected int sizeOf(Object key, byte[] value) {
    return value.length;
  }
}
