/*
 * A package-private interface with no members.
 */
package unnamed;

interface StatusHolder {
}
