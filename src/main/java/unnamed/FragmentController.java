/*
 * Wraps a FragmentManager: beginOperation wraps a new transaction in a FragmentOperation, and
 * findByTag returns the tagged fragment cast to UiFragment.
 */
package unnamed;

import android.app.FragmentManager;

/**
 * An activity's fragments as the app changes them.
 */
public class FragmentController {
  private final FragmentManager manager;

  public FragmentController(FragmentManager manager) {
    this.manager = manager;
  }

  public FragmentOperation beginOperation() {
    return new FragmentOperation(manager.beginTransaction());
  }

  public UiFragment findByTag(String tag) {
    return (UiFragment) manager.findFragmentByTag(tag);
  }
}
