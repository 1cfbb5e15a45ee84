/*
 * Keeps a DraggableEditText's content within its bounds. beforeTextChanged stores the old text and
 * cursor on the editor. afterTextChanged then measures the new text and, if it overflows, restores
 * that stored state. ignoreTextChanges is raised around the restore, so the watcher's own setText
 * neither overwrites the stored state nor re-checks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.youtube.conversation.DraggableEditText;

/**
 * Restores the previous text when new text no longer fits the editor's bounds.
 */
public final class DraggableTextWatcher implements TextWatcher {
  private DraggableEditText editText;

  public DraggableTextWatcher(DraggableEditText editText) {
    this.editText = editText;
  }

  @Override
  public final void afterTextChanged(Editable edit) {
    if (!editText.ignoreTextChanges) {
      // A zero width or height in bounds means no limit is set yet, so every edit is accepted.
      boolean noBounds = editText.bounds.height() == 0 ||
        editText.bounds.width() == 0;
      if (!noBounds) {
        // measure(0, 0) passes UNSPECIFIED specs, giving the text's natural size; for example,
        // with bounds 200x80, text measuring 230x60 overflows in width and the old text returns.
        editText.measure(0, 0);
        int width = editText.getMeasuredWidth();
        int height = editText.getMeasuredHeight();
        if (width > editText.bounds.width() || height > editText.bounds.height()) {
          editText.ignoreTextChanges = true;
          editText.setText(DraggableEditText.previousText(editText));
          editText.setSelection(
              DraggableEditText.previousSelection(editText),
              DraggableEditText.previousSelection(editText));
          editText.ignoreTextChanges = false;
        }
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    if (!editText.ignoreTextChanges) {
      DraggableEditText.setPreviousText(editText, s.toString());
      DraggableEditText.setPreviousSelection(editText, editText.getSelectionStart());
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
