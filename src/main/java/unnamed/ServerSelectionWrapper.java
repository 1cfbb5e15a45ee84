/*
 * Takes a server selection but keeps nothing; the constructor is empty.
 */
package unnamed;

public final class ServerSelectionWrapper {
    public ServerSelectionWrapper(ServerSelection selection) {
    }
}
