/*
 * Puts a text badge in an anchor view's overlay and fades it out. showBadge sizes a
 * CountBadgeDrawable to the text and adds it; fadeOutBadge animates that badge's alpha to 0, and
 * BadgeRemoveListener removes it from the overlay when the animation ends. Without an overlay both
 * methods do nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewOverlay;

/**
 * Manages a badge drawn in a view's overlay.
 */
public final class BadgeOverlayController {

    private final int fadeDuration;

    public final View anchor;
    public final ViewOverlay overlay;
    public final Context context;
    public float scale = 1.0f;
    public CountBadgeDrawable badge;

    public BadgeOverlayController(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;

        fadeDuration = context.getResources().getInteger(R.integer.badge_fade_duration);
        // ViewOverlay exists from API 18; on older releases overlay stays null.
        overlay = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? anchor.getOverlay() : null;
    }

    /**
     * Shows text in a badge at the anchor's top-left corner, in its overlay.
     */
    public final void showBadge(String text) {
        if (overlay != null) {
            badge = new CountBadgeDrawable(context, scale);
            badge.text = text;
            // count carries the measured text width truncated to int, e.g. 23.7px gives 23, so
            // with padding 6 the width is 35.
            badge.count = (int) badge.textPaint.measureText(text);
            badge.setBounds(0, 0, badge.getIntrinsicWidth(), badge.getIntrinsicHeight());
            overlay.add(badge);
        }
    }

    public final void fadeOutBadge() {
        if (overlay != null && badge != null) {
            // The local copy goes to the listener so the fading badge is the one removed, even
            // after the field is cleared or replaced.
            final CountBadgeDrawable badge = this.badge;
            // With one value, the animator starts from the current getAlpha and animates to 0
            // through setAlpha.
            ObjectAnimator animation = ObjectAnimator.ofInt(badge,
                    "alpha", new int[] { 0 }); // fade out
            animation.setDuration(fadeDuration);
            animation.addListener(new BadgeRemoveListener(this, badge));
            animation.start();
            // Clearing the field makes a repeated fadeOutBadge call a no-op.
            this.badge = null;
        }
    }
}
