package unnamed;

import android.app.FragmentTransaction;

/**
 * One change of an activity's fragments; commit() returns its back-stack id, or -1.
 */
public class FragmentOperation {
  private final FragmentTransaction transaction;

  FragmentOperation(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  public FragmentOperation remove(UiFragment fragment) {
    transaction.remove(fragment);
    return this;
  }

  public FragmentOperation add(UiDialogFragment fragment, String tag) {
    transaction.add(fragment, tag);
    return this;
  }

  public int commit() {
    return transaction.commit();
  }
}
