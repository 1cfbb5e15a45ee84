/*
 * An interface with no methods, implemented by gym.
 */
package unnamed;

public interface hda {
}
