/*
 * On click, makes the draggable editor focusable. Only if it then accepts focus does it call
 * toggleSoftInput with SHOW_FORCED through the application-level InputMethodManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.youtube.conversation.DraggableEditText;

final class FocusEditTextClickListener implements View.OnClickListener {
  private DraggableEditText editText;
  FocusEditTextClickListener(ConversationPanel panel, DraggableEditText editText) {
    this.editText = editText;
  }
  @Override
  public final void onClick(View v) {
    editText.setFocusable(true);
    if (editText.requestFocus()) {
      InputMethodManager imm =
        (InputMethodManager) editText.getContext().getApplicationContext().getSystemService(
            Context.INPUT_METHOD_SERVICE);
      // toggleSoftInput toggles, so a keyboard that is already shown is hidden instead.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
  }
}
