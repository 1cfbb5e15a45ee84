/*
 * Called by PlayerControlsView when the skip-ad text is clicked.
 */
package unnamed;

public interface SkipAdListener {
   void onSkipAd();
}
