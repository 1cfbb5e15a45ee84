/*
 * Resets a transcript row when the list moves it to the scrap heap, so the recycled row does not
 * keep state from its previous item. The progress container collapses to zero size, the progress
 * text is made visible again, and any draggable caption is reset.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.conversation.DraggableEditText;

final class ChatRecyclerListener implements AbsListView.RecyclerListener {

    private ChatFragment chatFragment;

    ChatRecyclerListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onMovedToScrapHeap(View view) {
        // Collapse the loading view of the recycled row
        View loadingContainer = view.findViewById(R.id.progress_bar_container);
        if (loadingContainer != null) {
            // A zero-height container is what updateJumpToLatestVisibility reads as the progress
            // row not showing.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
            loadingContainer.setLayoutParams(lp);
        }
        // Reset visibility of views that may have been hidden while loading
        View loadingTextView = view.findViewById(R.id.progress_textview);
        if (loadingTextView != null) {
            loadingTextView.setVisibility(View.VISIBLE);
        }
        // Rows without this container are left as they are.
        DraggableEditText draggableEditText = (DraggableEditText) view.findViewById(R.id.draggable_edit_text_container);
        if (draggableEditText != null) {
            draggableEditText.resetCaption();
        }
        if (view.findViewById(R.id.default_text_container_group) != null) {
            ChatFragment fragment = chatFragment;
        }
    }
}
