/*
 * Passes each subtitle chosen in the track selector to the playback listener's selectSubtitle.
 */
package unnamed;

final class TrackSelectionForwarder implements TrackSelectionListener {
   private PlayerControlsView controls;

   TrackSelectionForwarder(PlayerControlsView controls) {
      this.controls = controls;
   }

   @Override
   public final void onSubtitleSelected(OverlayItem track) {
      this.controls.listener.selectSubtitle(track);
   }
}
