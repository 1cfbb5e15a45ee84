package unnamed;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Holds a pager and the lifecycle listeners told when it is destroyed. */
public class PagerHolder {
  public ViewPager pager;
  public final List listeners = new ArrayList();
}
