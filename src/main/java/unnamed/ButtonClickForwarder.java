/*
 * Forwards any click on the view it is set on to the owner's onSecondaryClick; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

final class ButtonClickForwarder implements View.OnClickListener {
    private TipDialogController owner;

    ButtonClickForwarder(TipDialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onSecondaryClick();
    }
}
