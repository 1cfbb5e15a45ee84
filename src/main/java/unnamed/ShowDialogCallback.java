/*
 * Callback for a TipDialogController request: success calls OG.ShowDialog with the owner's
 * activity and then onCompleted; an error is shown and then dismisses the owner, and a cancel only
 * dismisses it.
 */
package unnamed;

import net.welvolix.youtube.OG;

final class ShowDialogCallback implements ResultCallback {
    private TipDialogController owner;

    ShowDialogCallback(TipDialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        OG.ShowDialog(owner.activity);
        owner.onCompleted();
    }

    @Override
    public final void onError(Exception e) {
        owner.errorHelper.showError(e);
        owner.dismiss(false);
    }

    @Override
    public final void onCancel() {
        owner.dismiss(false);
    }
}
