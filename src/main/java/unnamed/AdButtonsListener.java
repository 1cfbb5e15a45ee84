/*
 * Callbacks for ad navigation, invoked by the player controls when set.
 */
package unnamed;

public interface AdButtonsListener {
   void onAdPrevious();
   void onAdReplay();
   void onAdNext();
}
