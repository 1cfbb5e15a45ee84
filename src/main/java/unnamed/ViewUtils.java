/*
 * Static helpers for Android views: show or hide a view, post a toast, and close the soft
 * keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public final class ViewUtils {
   private ViewUtils() {}

   /** VISIBLE or GONE. */
   public static void setVisible(View view, boolean visible) {
      // GONE rather than INVISIBLE, so a hidden view takes no layout space.
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public static void showToast(Context context, int resId, int duration) {
      Toast.makeText(context, resId, duration).show();
   }

   /**
    * The view's window token tells the input method manager which window's keyboard to hide.
    */
   public static void hideKeyboard(View view) {
      ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
   }
}
