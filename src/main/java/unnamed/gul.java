/*
 * An empty final class that fzc's constructors take as their first argument.
 */
package unnamed;

public final class gul {
}
