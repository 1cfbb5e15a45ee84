/*
 * Dialog click listener that only dismisses the dialog, ignoring which button fired.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
  DismissClickListener(CommentDialogs dialogs) {
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
