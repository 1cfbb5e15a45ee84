/*
 * Gives access to a CastProvider through a single getter.
 */
package unnamed;

public interface RemoteClient {
    CastProvider getCastProvider();
}
