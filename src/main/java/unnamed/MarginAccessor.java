/*
 * Reads the start and end margins of a view's margin layout params.
 */
package unnamed;

import android.view.ViewGroup.MarginLayoutParams;

interface MarginAccessor {
    int getStartMargin(MarginLayoutParams params);
    int getEndMargin(MarginLayoutParams params);
}
