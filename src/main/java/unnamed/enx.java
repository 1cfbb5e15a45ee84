/*
 * An empty final class that cyt's constructor takes as its first argument.
 */
package unnamed;

public final class enx {
}
