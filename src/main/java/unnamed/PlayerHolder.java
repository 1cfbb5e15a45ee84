/*
 * Adds nothing to PlayerHolderBase; all of its members come from that class.
 */
package unnamed;

class PlayerHolder extends PlayerHolderBase
{
}
