/*
 * Passes a send request's outcome to the adapter's view: success reloads via onSendSuccess,
 * failure goes to onError. Both are dropped once the fragment has cleared the view field.
 */
package unnamed;

final class SendResponseListener implements ResponseCallback {

    private TranscriptAdapter owner;

    SendResponseListener(TranscriptAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {
        SendMessageResponse transcriptResponse = (SendMessageResponse) response;
        if (owner.view != null) {
            owner.view.onSendSuccess();
        }
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        if (owner.view != null) {
            owner.view.onError(error);
        }
    }
}
