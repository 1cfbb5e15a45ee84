package unnamed;

import android.app.Activity;
import android.app.Fragment;

/**
 * A fragment that keeps its host activity once attached.
 */
public abstract class BaseFragment extends Fragment {
    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
}
