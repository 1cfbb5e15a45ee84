/*
 * An empty interface, implemented by ByteArrayLruCache.
 */
package unnamed;

public interface ByteArrayCache {
}
