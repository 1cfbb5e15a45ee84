/*
 * Loads drawables with the context's theme and provides up navigation. getParentActivityIntent
 * reads the parent's name through getParentActivityName, shouldUpRecreateTask decides whether to
 * rebuild the task, and navigateUpTo starts the parent and finishes the current activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class DrawableLoader {
   public static Drawable load(Context context, int resId) {
      return context.getResources().getDrawable(resId, context.getTheme());
   }

   /** Up navigation from the manifest's PARENT_ACTIVITY meta-data: the parent's intent, or null. */
   public Intent getParentActivityIntent(Activity activity) {
      try {
         // GET_META_DATA is required; without it, info.metaData is null and no parent is found.
         String parent = getParentActivityName(activity, activity.getPackageManager().getActivityInfo(
               activity.getComponentName(), PackageManager.GET_META_DATA));
         return parent == null ? null : new Intent().setClassName(activity, parent);
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }
   }

   /** A task is recreated when the activity was started by another app's action. */
   public boolean shouldUpRecreateTask(Activity activity, Intent intent) {
      String action = activity.getIntent().getAction();
      // Example: a launcher start with ACTION_MAIN gives false, a start with ACTION_VIEW gives
      // true, and an intent with no action gives false.
      return action != null && !action.equals(Intent.ACTION_MAIN);
   }

   public void navigateUpTo(Activity activity, Intent intent) {
      // CLEAR_TOP finishes the activities above an existing instance of the parent in the task, so
      // the back stack returns to that instance.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(intent);
      activity.finish();
   }

   public String getParentActivityName(Context context, ActivityInfo info) {
      String parent = info.metaData == null ? null : info.metaData.getString("android.support.PARENT_ACTIVITY");
      // A relative name such as ".Main" gets the package name in front, so with package p.q it
      // becomes p.q.Main.
      return parent != null && parent.startsWith(".") ? context.getPackageName() + parent : parent;
   }
}
