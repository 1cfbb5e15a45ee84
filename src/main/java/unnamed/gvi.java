/*
 * An empty final class that cuz, dih and hhe each take as a source.
 */
package unnamed;

public final class gvi {
}
