/*
 * Relays time bar seeks to the playback listener. A start stops control animations and the pending
 * auto-hide before beginSeek; an end clears scrubbing before seekTo.
 */
package unnamed;

final class SeekBarListener implements SeekListener {
   private PlayerControlsView controls;

   SeekBarListener(PlayerControlsView controls) {
      this.controls = controls;
   }

   @Override
   public final void onSeekStart() {
      this.controls.cancelAnimations();
      this.controls.listener.beginSeek();
   }

   @Override
   public final void onSeekTo(int millis) {
      this.controls.timeBar.scrubbing = false;
      this.controls.listener.seekTo(millis);
   }
}
