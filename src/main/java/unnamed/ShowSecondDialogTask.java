/*
 * Runnable that passes CommentDialogs.secondDialog to OG.ShowDialog, reading the field at run time
 * rather than at creation.
 */
package unnamed;

import net.welvolix.youtube.OG;

final class ShowSecondDialogTask implements Runnable{
	private CommentDialogs owner;
    ShowSecondDialogTask(CommentDialogs dialogs) {
        owner = dialogs;
    }
    @Override
    public final void run() {
       OG.ShowDialog(owner.secondDialog);
    }
}
