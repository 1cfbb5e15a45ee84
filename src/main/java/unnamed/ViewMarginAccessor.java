/*
 * Reads start and end margins straight from the layout params, which resolve them for the layout
 * direction.
 */
package unnamed;

import android.view.ViewGroup;

final class ViewMarginAccessor implements MarginAccessor {
    @Override public final int getStartMargin(ViewGroup.MarginLayoutParams params) {
        return params.getMarginStart();
    }

    @Override public final int getEndMargin(ViewGroup.MarginLayoutParams params) {
        return params.getMarginEnd();
    }
}
