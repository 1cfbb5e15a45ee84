/*
 * An interface with no methods, implemented by hax.
 */
package unnamed;

public interface haz {
}
