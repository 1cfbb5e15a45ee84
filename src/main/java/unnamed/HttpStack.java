/*
 * Empty marker type that declares no methods for its implementations to provide.
 */
package unnamed;

public interface HttpStack {
}
