package unnamed;

import android.view.ViewGroup.MarginLayoutParams;

/** Before API 17 start is left and end is right. */
class MarginCompatBaseImpl implements MarginAccessor {
    public int getStartMargin(MarginLayoutParams params) {
        return params.leftMargin;
    }

    public int getEndMargin(MarginLayoutParams params) {
        return params.rightMargin;
    }
}
