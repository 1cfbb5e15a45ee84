package unnamed;

import android.view.View;

/**
 * The player's View handed out as an IObjectWrapper; only a caller in this process can take the
 * View back out (ObjectWrapperStub.asInterface(binder) instanceof ViewWrapper).
 */
final class ViewWrapper extends ObjectWrapperStub {
   final View view;

   ViewWrapper(View view) {
      this.view = view;
   }
}
