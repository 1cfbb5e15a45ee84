/*
 * Implements up-navigation by forwarding to the Activity's own platform methods.
 * getParentActivityIntent and getParentActivityName return the platform result when it is non-null
 * and otherwise fall back to the DrawableLoader superclass. shouldUpRecreateTask and navigateUpTo
 * pass straight through to the activity with no fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

final class ParentActivityNavigator extends DrawableLoader {
    @Override
    public final Intent getParentActivityIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        return parentActivityIntent == null ? super.getParentActivityIntent(activity) : parentActivityIntent;
    }

    @Override
    public final boolean shouldUpRecreateTask(Activity activity, Intent intent) {
        return activity.shouldUpRecreateTask(intent);
    }

    @Override
    public final void navigateUpTo(Activity activity, Intent intent) {
        activity.navigateUpTo(intent);
    }

    @Override
    public final String getParentActivityName(Context context, ActivityInfo info) {
        String parentActivityName = info.parentActivityName;
        return parentActivityName == null ? super.getParentActivityName(context, info) : parentActivityName;
    }
}
