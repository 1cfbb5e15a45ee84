package unnamed;

import android.app.Fragment;

/**
 * The app's fragments.
 */
public class UiFragment extends Fragment {
}
