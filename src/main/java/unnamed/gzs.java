/*
 * An empty final class that hha and gym both take as a source.
 */
package unnamed;

public final class gzs {
}
