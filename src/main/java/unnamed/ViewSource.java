package unnamed;

import android.view.View;

/** Something that shows itself in a view. */
public interface ViewSource {
  View getView();
}
