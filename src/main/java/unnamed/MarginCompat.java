/*
 * Looks up margin start and end through an accessor chosen once, when the class loads, by API
 * level. From Jelly Bean MR1 on it uses ViewMarginAccessor, and before that MarginCompatBaseImpl;
 * both public methods delegate to it.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Helper for accessing features in {@link ViewGroup.MarginLayoutParams} cleanly.
 */
public final class MarginCompat {

    private static MarginAccessor impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            impl = new ViewMarginAccessor();
        } else {
            impl = new MarginCompatBaseImpl();
        }
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginParams) {
        return impl.getStartMargin(marginParams);
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginParams) {
        return impl.getEndMargin(marginParams);
    }
}
