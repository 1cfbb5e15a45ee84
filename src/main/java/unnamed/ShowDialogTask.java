/*
 * Runnable that passes CommentDialogs.dialog to OG.ShowDialog, reading the field when it runs
 * rather than when it is created.
 */
package unnamed;

import net.welvolix.youtube.OG;

final class ShowDialogTask implements Runnable {
  private CommentDialogs owner;
  ShowDialogTask(CommentDialogs dialogs) {
    owner = dialogs;
  }
  @Override
  public final void run() {
   OG.ShowDialog(owner.dialog);
  }
}
