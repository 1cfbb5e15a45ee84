/*
 * Maps key codes to TimeBarListener calls for a player. updateProgress must keep position and
 * buffered current, since a scrub starts from position and is clamped by both. Scrubbing works as
 * a small state machine: the first scrub-key press records scrubKey and starts the scrub, each
 * press moves 10 s, and the release of that same key ends it at the last position.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Turns keys into player actions: media keys play, pause, skip; D-pad left/right and rewind/fast
 * forward scrub by 10 s within what is buffered, ending the scrub when the key is released; centre
 * and enter tap the overlay.
 */
public final class KeyHandler {
   private static final int STEP_MS = 10000;
   private final TimeBarListener listener;
   private int position;
   private int buffered;
   /**
    * -1 means no scrub is in progress; otherwise it holds the key code that started the scrub.
    */
   private int scrubKey = -1;
   private int scrubPosition;

   public KeyHandler(TimeBarListener listener) {
      this.listener = listener;
   }

   public void updateProgress(int position, int buffered) {
      this.position = position;
      this.buffered = buffered;
   }

   public static boolean isMediaKey(int keyCode) {
      switch (keyCode) {
         case KeyEvent.KEYCODE_HEADSETHOOK:
         case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
         case KeyEvent.KEYCODE_MEDIA_STOP:
         case KeyEvent.KEYCODE_MEDIA_NEXT:
         case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
         case KeyEvent.KEYCODE_MEDIA_REWIND:
         case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
         case KeyEvent.KEYCODE_MEDIA_PLAY:
         case KeyEvent.KEYCODE_MEDIA_PAUSE:
            return true;
         default:
            return false;
      }
   }

   public boolean handleKeyDown(int keyCode, KeyEvent event) {
      switch (keyCode) {
         case KeyEvent.KEYCODE_HEADSETHOOK:
         case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
         case KeyEvent.KEYCODE_SPACE:
            listener.onTogglePlay();
            return true;
         case KeyEvent.KEYCODE_MEDIA_PLAY:
            listener.onResumeOrReplay();
            return true;
         case KeyEvent.KEYCODE_MEDIA_PAUSE:
         case KeyEvent.KEYCODE_MEDIA_STOP:
            listener.onPauseIfPlaying();
            return true;
         case KeyEvent.KEYCODE_MEDIA_NEXT:
            listener.onNext();
            return true;
         case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            listener.onPrevious();
            return true;
         case KeyEvent.KEYCODE_DPAD_CENTER:
         case KeyEvent.KEYCODE_ENTER:
            listener.onOverlayTap();
            return true;
         case KeyEvent.KEYCODE_DPAD_LEFT:
         case KeyEvent.KEYCODE_DPAD_RIGHT:
         case KeyEvent.KEYCODE_MEDIA_REWIND:
         case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            // Only the first press starts a scrub. Key repeats, or another scrub key pressed while
            // one is held, only move scrubPosition.
            if (scrubKey == -1) {
               scrubKey = keyCode;
               scrubPosition = position;
               listener.onScrubStart();
            }
            boolean back = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND;
            // Clamps to the range 0 to max(buffered, position). For example, with position 5000
            // and buffered 12000, a forward step gives min(12000, 15000) = 12000, and a back step
            // gives max(0, -5000) = 0.
            scrubPosition = Math.max(0, Math.min(Math.max(buffered, position), scrubPosition + (back ? -STEP_MS : STEP_MS)));
            listener.onScrubProgress(scrubPosition);
            return true;
         default:
            return false;
      }
   }

   public boolean handleKeyUp(int keyCode) {
      // Only the key that started the scrub ends it; releasing any other key, including a second
      // scrub key, returns false.
      if (keyCode != scrubKey) {
         return false;
      }
      scrubKey = -1;
      listener.onScrubEnd(scrubPosition);
      return true;
   }
}
