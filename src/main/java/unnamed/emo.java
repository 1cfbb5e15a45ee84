/*
 * An empty final class that emp and cuz both take as options.
 */
package unnamed;

public final class emo {
}
