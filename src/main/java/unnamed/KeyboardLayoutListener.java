package unnamed;

import android.view.ViewTreeObserver;

/**
 * maxBottom starts at 0 and only grows, so the first layout records the full frame. A keyboard
 * already open on that first layout reads as closed.
 */
final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private ChatFragment fragment;

    KeyboardLayoutListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        fragment.transcriptList.getWindowVisibleDisplayFrame(fragment.visibleFrame);

        // Track the largest bottom of the visible frame seen so far.
        fragment.maxBottom = Math.max(fragment.maxBottom, fragment.visibleFrame.bottom);

        // If the current bottom inset is smaller than the max bottom amount, we can assume the
        // keyboard is open. (The bottom inset will be equal to the max bottom inset until the
        // keyboard shows).
        fragment.keyboardOpen = fragment.maxBottom > fragment.visibleFrame.bottom;
    }
}
