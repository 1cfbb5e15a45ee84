package unnamed;

/**
 * Success and error each report their own string resource; neither the response nor the error
 * is inspected.
 */
final class SubmitResponseCallback implements ResponseCallback {
  private SubmitClickListener owner;
  SubmitResponseCallback(SubmitClickListener listener) {
    owner = listener;
  }
  @Override
  public final void onResponse(Object response) {
    CommentsController.showToast(owner.owner.controller, R.string.pref_comments_submitted);
  }
  @Override
  public final void onErrorResponse(RequestError error) {
    CommentsController.showToast(owner.owner.controller, R.string.common_error);
  }
}
