/*
 * Shows the subtitle tracks as a list dialog and passes the tapped one, cast to OverlayItem, to
 * the listener; only one dialog is kept at a time.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/** Offers the given subtitle tracks in a list dialog; the picked one goes to the listener. */
public final class TrackSelector {
   private final Context context;
   private AlertDialog dialog;

   public TrackSelector(Context context) {
      this.context = context;
   }

   public void setTracks(final List tracks, final TrackSelectionListener listener) {
      // Dismisses any dialog still open, so a second call replaces it instead of stacking dialogs.
      clear();
      String[] labels = new String[tracks.size()];
      for (int i = 0; i < labels.length; i++) {
         // Labels come from each track's toString; String.valueOf turns a null entry into "null".
         labels[i] = String.valueOf(tracks.get(i));
      }
      dialog = new AlertDialog.Builder(context).setItems(labels, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface d, int which) {
            // which is the tapped row's index, and it matches the tracks index because the labels
            // were built in the same order.
            listener.onSubtitleSelected((OverlayItem) tracks.get(which));
         }
      }).show();
   }

   public void clear() {
      if (dialog != null) {
         dialog.dismiss();
         dialog = null;
      }
   }
}
