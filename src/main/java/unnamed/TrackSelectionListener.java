/*
 * Callback that receives the subtitle track picked from a list.
 */
package unnamed;

public interface TrackSelectionListener {
   void onSubtitleSelected(OverlayItem track);
}
