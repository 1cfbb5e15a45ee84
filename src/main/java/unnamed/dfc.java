/*
 * An empty final class that appears as a return type in gxd.
 */
package unnamed;

public final class dfc {
}
