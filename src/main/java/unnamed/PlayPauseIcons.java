/*
 * Holds the play button and its icons: static icons kept in fields, and two transition drawables
 * loaded at construction that startTransition plays on the button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.google.android.libraries.youtube.common.ui.TouchImageView;

/**
 * The play button's icons. The static icons are loaded on first use by the controls; the
 * playing-to-paused and paused-to-playing changes cross-fade.
 */
public final class PlayPauseIcons {
   final TouchImageView button;
   final Context context;
   PlayerState lastState;
   Drawable pausedIcon;
   Drawable playingIcon;
   Drawable endedIcon;
   final TransitionDrawable toPausedTransition;
   final TransitionDrawable toPlayingTransition;

   public PlayPauseIcons(TouchImageView button, Context context) {
      this.button = button;
      this.context = context;
      // The cast requires both resources to be transition drawables; otherwise construction throws
      // ClassCastException.
      this.toPausedTransition = (TransitionDrawable) DrawableLoader.load(context, R.drawable.player_to_paused);
      this.toPlayingTransition = (TransitionDrawable) DrawableLoader.load(context, R.drawable.player_to_playing);
   }

   void startTransition(TransitionDrawable transition) {
      button.setImageDrawable(transition);
      // Resetting first makes each run start from the first layer, even after an earlier run.
      transition.resetTransition();
      // The fade length comes from an integer resource, in milliseconds.
      transition.startTransition(context.getResources().getInteger(R.integer.control_anim_duration_short));
   }
}
