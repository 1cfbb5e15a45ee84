package unnamed;

import android.app.FragmentManager;

/**
 * The fragment manager a {@link FragmentPageAdapter} adds its pages to.
 */
public final class FragmentHostManager {
    final FragmentManager manager;

    public FragmentHostManager(FragmentManager manager) {
        this.manager = manager;
    }
}
