/*
 * Empty class that an ActionModel carries as its data.
 */
package unnamed;

public class ActionData {
}
