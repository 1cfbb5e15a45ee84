/*
 * Dialog button listener that calls owner.dismiss(false) for any button, ignoring both the dialog
 * and the which index.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    private TipDialogController owner;

    CancelDialogListener(TipDialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.dismiss(false);
    }
}
