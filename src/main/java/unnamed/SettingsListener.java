/*
 * Called by PlayerControlsView when its settings button is clicked.
 */
package unnamed;

public interface SettingsListener {
   void onSettingsClick();
}
