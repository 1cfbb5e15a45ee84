/*
 * Empty class that an ActionListModel holds as its data.
 */
package unnamed;

public class ActionListData {
}
