/*
 * Reacts to the comments drawer being hidden or shown. Hiding swaps the toggle icon and dismisses
 * the keyboard; showing swaps the icon and loads the transcript once per selected video.
 */
package unnamed;

final class CommentsPanelVisibilityListener implements PanelVisibilityObserver {
   private WatchCommentsPanel panel;

   CommentsPanelVisibilityListener(WatchCommentsPanel panel) {
      this.panel = panel;
   }

   public final void onHidden() {
      this.panel.toggleButton.setImageResource(R.drawable.comments_hidden);
      ViewUtils.hideKeyboard(this.panel.drawerLayout);
   }

   public final void onShown() {
      // the transcript is loaded lazily the first time the panel opens
      if(!this.panel.hasLoadedComments) {
         // With no selected video nothing loads and the flag stays false, so a later opening tries
         // again.
         if(this.panel.selectedVideoId != null) {
            this.panel.commentsAdapterController.loadTranscript(this.panel.selectedVideoId, false);
            this.panel.hasLoadedComments = true;
         }
      }

      this.panel.toggleButton.setImageResource(R.drawable.comments_shown);
   }
}
