/*
 * An empty final class that cvx's constructor takes as its options.
 */
package unnamed;

public final class cvw {
}
