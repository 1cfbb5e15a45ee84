package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment, written from its callers; its methods and host field
 * keep their shrunk names: onCreate runs a(Bundle), onCreateView returns a(inflater, container,
 * state), A is the host.
 */
public abstract class SupportFragment extends BaseFragment {
    public android.app.Activity A;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A = activity;
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return a(inflater, container, state);
    }

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }
}
