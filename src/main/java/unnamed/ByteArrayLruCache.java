package unnamed;

import android.util.LruCache;

/**
 * A memory cache whose size is counted in bytes.
 */
public final class ByteArrayLruCache extends LruCache<Object, byte[]> implements ByteArrayCache {
  public ByteArrayLruCache(int maxBytes) {
    super(maxBytes);
  }

  @Override
  protected int sizeOf(Object key, byte[] value) {
    return value.length;
  }
}
