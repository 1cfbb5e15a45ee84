/*
 * Dismisses the ActionHost's dialog as read at dismiss time.
 */
package unnamed;

final class DialogDismisser implements Dismisser {
  private ActionHost host;
  DialogDismisser(ActionCardViewFactory factory, ActionHost host) {
    this.host = host;
  }

  @Override
  public final void dismiss() {
    host.dialog.dismiss();
  }
}
