/*
 * Interface for an ads client that declares no methods.
 */
package unnamed;

public interface AdsClient {
}
