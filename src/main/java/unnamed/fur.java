/*
 * An interface with no methods; ejs's constructor takes one.
 */
package unnamed;

public interface fur {
}
