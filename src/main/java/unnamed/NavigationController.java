/*
 * Declares an empty navigation controller class with no members.
 */
package unnamed;

public class NavigationController {
}
