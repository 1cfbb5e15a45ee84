/*
 * An empty final class that appears as a return type in fii.
 */
package unnamed;

public final class fhj {
}
