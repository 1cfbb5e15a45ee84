package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.libraries.youtube.conversation.DraggableEditText;

/**
 * Listens for change in height to determine if the keyboard is visible.
 */
public final class KeyboardVisibilityListener
  implements ViewTreeObserver.OnGlobalLayoutListener {
  private DraggableEditText editText;

  public KeyboardVisibilityListener(DraggableEditText editText) {
    this.editText = editText;
  }

  @Override
  public final void onGlobalLayout() {
    // grab dimensions of the current viewport
    DraggableEditText.layoutRoot(editText)
    .getWindowVisibleDisplayFrame(DraggableEditText.visibleFrame(editText));
    // maxBottom only ever grows, so it holds the lowest visible bottom seen, which is the frame
    // without a keyboard.
    DraggableEditText.setMaxBottom(editText, Math.max(
          DraggableEditText.maxBottom(editText),
          DraggableEditText.visibleFrame(editText).bottom));
    // The keyboard counts as shown while the frame ends above that maximum, e.g. max 1800 and
    // current 1100 gives true.
    DraggableEditText.setKeyboardShown(editText,
        DraggableEditText.maxBottom(editText) > DraggableEditText.visibleFrame(editText).bottom);
  }
}
