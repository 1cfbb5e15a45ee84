/*
 * An empty final class that hgu's constructor takes as a source.
 */
package unnamed;

public final class fid {
}
