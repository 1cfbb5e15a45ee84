package unnamed;

import android.view.View;

/** Binds a model to its row view and returns the view. */
public interface ViewHolder {
  View bind(RenderContext renderContext, Object model);
}
