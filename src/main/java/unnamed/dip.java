/*
 * An interface with no methods, implemented by dil.
 */
package unnamed;

public interface dip {
}
