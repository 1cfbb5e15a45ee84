/*
 * Empty account store class; AccountStoreProvider creates its instances.
 */
package unnamed;

public class AccountStore {
}
