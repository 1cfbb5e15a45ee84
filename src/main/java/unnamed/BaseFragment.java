package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

/** A fragment that keeps its activity, its arguments and whether it is hidden in fields. */
public abstract class BaseFragment extends Fragment {
  protected Activity activity;
  protected Bundle arguments;
  protected boolean hidden;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    activity = null;
  }

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    arguments = args;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    this.hidden = hidden;
  }
}
