/*
 * Sends the typed text on click, then appends a local "me" entry to the transcript right away. The
 * server's reload after onSendSuccess replaces the items if the new transcript differs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SendClickListener implements View.OnClickListener {

    private ChatFragment fragment;

    SendClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clearButton) {
        // Send the entered text
        final String chatText = fragment.inputField.getText().toString();

        // Empty input does nothing: no request is sent and nothing is appended.
        if (!TextUtils.isEmpty(chatText)) {
            ContextUtils.checkNotEmpty(fragment.conversationId);
            // The text was already copied into chatText, so the field can be cleared before the
            // send.
            fragment.inputField.getText().clear();

            // Hide the soft keyboard
            InputMethodManager inputManager = (InputMethodManager) fragment.activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(fragment.inputField.getWindowToken(), 0);
            fragment.transcriptAdapter.sendMessage(fragment.conversationId, chatText);

            // With no selected action, the local entry has no thumbnail.
            Thumbnail actionThumbnail = fragment.transcriptAdapter.selection != null
                    ? fragment.transcriptAdapter.selection.getThumbnail() : null;
            ParticipantEntry item = new ParticipantEntry(fragment.transcriptAdapter.context.getResources()
                    .getString(R.string.conversation_me), chatText, actionThumbnail);
            // Appended at the end of the list without waiting for the server's reply.
            fragment.transcriptAdapter.itemAdapter.add(item);
        }
    }
}
