/*
 * Toggles the conversation panel: a visible grid resets the panel, and a hidden one is revealed
 * with the search input cleared, disabled and given the default prompt.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

final class PanelToggleClickListener implements View.OnClickListener {

    private ChatFragment fragment;

    PanelToggleClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ConversationPanel conversationPanel = fragment.panel;
        // The grid's visibility is the only state used to decide which way to toggle.
        if (conversationPanel.gridView.getVisibility() == View.VISIBLE) {
            conversationPanel.reset();
        } else {
            // Configure the panel
            conversationPanel.searchInput.setText("");
            conversationPanel.searchInput.setHint(R.string.gallery_search_default_prompt);
            conversationPanel.searchInput.setEnabled(false);

            // Reveal the panel
            conversationPanel.gridView.setVisibility(View.VISIBLE);
            // Posted to the current thread's looper, so AspectRatioRunnable runs after this click
            // returns and after the grid has been made visible.
            new Handler().post(new AspectRatioRunnable(conversationPanel));
        }
    }
}
