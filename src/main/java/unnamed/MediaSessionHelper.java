/*
 * Declares an empty media-session helper type with no methods of its own.
 */
package unnamed;

public interface MediaSessionHelper {
}
