/*
 * Removes one badge from the controller's overlay when its fade animation ends, so the faded
 * drawable does not stay in the overlay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class BadgeRemoveListener extends AnimatorListenerAdapter {

    private CountBadgeDrawable badge;
    private BadgeOverlayController controller;

    BadgeRemoveListener(BadgeOverlayController controller, CountBadgeDrawable badge) {
        this.controller = controller;
        this.badge = badge;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        controller.overlay.remove(badge);
    }
}
