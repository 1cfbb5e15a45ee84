/*
 * A package-private base class with no members.
 */
package unnamed;

class PlayerHolderBase {
}
