/*
 * Holds the Context given to its constructor, unchecked and unchanged.
 */
package unnamed;

import android.content.Context;

public final class ContextModule {
  final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }
}
