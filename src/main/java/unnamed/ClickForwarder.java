/*
 * Forwards any click on the view it is set on to the owner's onActionClick; the view argument is
 * unused.
 */
package unnamed;

import android.view.View;

final class ClickForwarder implements View.OnClickListener {
    private TipDialogController owner;

    ClickForwarder(TipDialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onActionClick();
    }
}
