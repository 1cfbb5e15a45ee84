/*
 * An interface with no methods that appears as a return type in hlw.
 */
package unnamed;

public interface guq {
}
