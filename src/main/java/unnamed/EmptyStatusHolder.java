/*
 * A StatusHolder with no members of its own, so it adds no behaviour.
 */
package unnamed;

final class EmptyStatusHolder implements StatusHolder {
}
