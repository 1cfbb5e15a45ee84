/*
 * An empty interface, taken by CastScreenResolver's constructor.
 */
package unnamed;

public interface CastProvider {
}
