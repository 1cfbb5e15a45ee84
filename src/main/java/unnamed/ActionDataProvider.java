/*
 * Returns the ActionHost's data field as read at each getData call, so later changes are seen.
 */
package unnamed;

final class ActionDataProvider implements DataProvider {
  private ActionHost host;
  ActionDataProvider(ActionCardViewFactory factory, ActionHost host) {
    this.host = host;
  }
  @Override
  public final Object getData() {
    return host.data;
  }
}
