/*
 * Declares an empty TabItem class with no fields or behaviour.
 */
package unnamed;

public class TabItem {
}
