/*
 * Turns time bar and key callbacks into calls on PlayerControlsView's playback listener, choosing
 * play, pause or replay from the view's current state. Scrub callbacks keep timeBar.scrubbing and
 * scrubPosition in step, and they hand the start and the final position to the view's
 * SeekBarListener. The listener must therefore be set before any callback arrives.
 */
package unnamed;

import com.google.android.libraries.youtube.player.overlay.TimeBar;

final class TimeBarCallbacks implements TimeBarListener {
   private PlayerControlsView controls;

   TimeBarCallbacks(PlayerControlsView controls) {
      this.controls = controls;
   }

   /**
    * scrubbing is set before onSeekStart; setMode reads it to end a scrub that is still running.
    */
   @Override
   public final void onScrubStart() {
      this.controls.timeBar.scrubbing = true;
      this.controls.seekListener.onSeekStart();
   }

   /**
    * Only records and redraws the position; no seek happens until onScrubEnd.
    */
   @Override
   public final void onScrubProgress(int position) {
      TimeBar bar = this.controls.timeBar;
      bar.scrubPosition = position;
      bar.redraw();
   }

   /**
    * Clears scrubbing before forwarding the final position.
    */
   @Override
   public final void onScrubEnd(int position) {
      this.controls.timeBar.scrubbing = false;
      this.controls.seekListener.onSeekTo(position);
   }

   /**
    * Other states, such as LOADING or the error states, are ignored.
    */
   @Override
   public final void onTogglePlay() {
      if (this.controls.state == PlayerState.PLAYING) {
         this.controls.listener.pause();
      } else if (this.controls.state == PlayerState.PAUSED) {
         this.controls.listener.play();
      } else if (this.controls.state == PlayerState.ENDED) {
         this.controls.listener.replay();
      }

   }

   /**
    * Never pauses, unlike onTogglePlay.
    */
   @Override
   public final void onResumeOrReplay() {
      if (this.controls.state == PlayerState.PAUSED) {
         this.controls.listener.play();
      } else if (this.controls.state == PlayerState.ENDED) {
         this.controls.listener.replay();
      }

   }

   @Override
   public final void onPauseIfPlaying() {
      if (this.controls.state == PlayerState.PLAYING) {
         this.controls.listener.pause();
      }

   }

   @Override
   public final void onOverlayTap() {
      this.controls.overlay.handleTap();
   }

   @Override
   public final void onNext() {
      this.controls.listener.next();
   }

   @Override
   public final void onPrevious() {
      this.controls.listener.previous();
   }
}
