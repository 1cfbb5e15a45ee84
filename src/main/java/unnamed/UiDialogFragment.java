/*
 * Ties a dialog's lifetime to the fragment's. The dialog is built on the first start, shown on
 * every start, hidden on stop, and dismissed and dropped when the view is destroyed. When the
 * dialog is closed some other way, the fragment removes itself, while dismissals caused by view
 * destruction do not loop back into dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;

/**
 * A fragment that shows a dialog while started, and leaves when the dialog closes. Its owner sets
 * the state fields when adding it; dismiss(allowStateLoss) removes it.
 */
public abstract class UiDialogFragment extends UiFragment implements DialogInterface.OnDismissListener {
  public boolean dismissed;
  public boolean shownByMe;
  public boolean viewDestroyed;
  public int backStackId = -1;
  private Dialog dialog;

  protected abstract Dialog onCreateDialog();

  @Override
  public void onStart() {
    super.onStart();
    if (dialog == null) {
      dialog = onCreateDialog();
      dialog.setOnDismissListener(this);
    }
    dialog.show();
  }

  @Override
  public void onStop() {
    super.onStop();
    if (dialog != null) {
      dialog.hide();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewDestroyed = true;
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override
  public void onDismiss(DialogInterface closed) {
    // viewDestroyed is set before the dismiss in onDestroyView and in dismiss, so those dismissals
    // do not call dismiss again.
    if (!viewDestroyed) {
      dismiss(true);
    }
  }

  public void dismiss(boolean allowStateLoss) {
    // Guards against a second removal when dismiss is reached twice.
    if (dismissed) {
      return;
    }
    dismissed = true;
    shownByMe = false;
    viewDestroyed = true;
    if (dialog != null) {
      dialog.dismiss();
    }
    // A non-negative backStackId pops the back stack through that entry; otherwise a transaction
    // removes the fragment, allowing state loss only when asked.
    if (backStackId >= 0) {
      getFragmentManager().popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    } else if (allowStateLoss) {
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    } else {
      getFragmentManager().beginTransaction().remove(this).commit();
    }
  }
}
