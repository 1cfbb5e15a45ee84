/*
 * An interface with no methods, implemented by eoh.
 */
package unnamed;

public interface fzh {
}
