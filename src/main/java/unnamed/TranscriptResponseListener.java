package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

/**
 * Responds to a network request and updates this controller's state with the result.
 */
final class TranscriptResponseListener implements ResponseCallback {

    private TranscriptAdapter adapter;
    private boolean clearExisting;

    /**
     * clearExisting is loadTranscript's notifyView flag; it decides only whether showTranscript
     * scrolls to the last row.
     */
    TranscriptResponseListener(TranscriptAdapter adapter, boolean clearExisting) {
        this.adapter = adapter;
        this.clearExisting = clearExisting;
    }

    @Override
    public final void onResponse(Object response) {
        TranscriptResponse tappyResponse = (TranscriptResponse) response;

        Transcript transcript = tappyResponse.getTranscript();
        // This uses Transcript.equals. An equal transcript keeps the current items, hint and
        // selection, but continuations and the view are still updated below.
        if (transcript.equals(adapter.lastResponse)) {
            // Prevent unnecessary loading if the same transcript is downloaded again.
            adapter.lastResponse = transcript;
        } else {
            // Replace the items and update the input hint and selection
            adapter.lastResponse = transcript;
            adapter.itemAdapter.clear();
            adapter.itemAdapter.addAll(transcript.getItems());
            if (transcript.formattedHint == null) {
                transcript.formattedHint = TextFormatter.format(transcript.proto.hint);
            }
            CharSequence hint = transcript.formattedHint;
            if (adapter.textWatcher != null) {
                // Handler to keep the text changed callback up to date.
                SpannableStringBuilder spannable = TextUtils.isEmpty(hint)
                        ? new SpannableStringBuilder(adapter.context
                                .getString(R.string.conversation_message_new))
                        : new SpannableStringBuilder(hint);
                adapter.textWatcher.afterTextChanged(spannable);
            }
            adapter.selection = transcript.getSelectedAction();
            adapter.applyFilter(adapter.selection);
        }
        // Runs for every response, and before setContinuations.
        adapter.applyInvalidations(transcript.getContinuations());

        adapter.setContinuations(transcript.getContinuations());

        // view is null after onDestroyView, so late responses stop here.
        if (adapter.view != null) {
            adapter.view.showTranscript(tappyResponse, clearExisting);
        }
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        if (adapter.view != null) {
            adapter.view.showError();
        }
    }
}
