/*
 * Dialog click handler that queues a submit request for the CommentDialogs target on the comment
 * service's request queue, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class SubmitClickListener implements DialogInterface.OnClickListener {
  final CommentDialogs owner;
  SubmitClickListener(CommentDialogs dialogs) {
    owner = dialogs;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SubmitRequest request = CommentService.newSubmitRequest();
    request.setTarget(owner.targetId);
    CommentService service = owner.controller.service;
    // SubmitResponseCallback shows a toast for either success or failure once the queued request
    // finishes.
    SubmitResponseCallback callback = new SubmitResponseCallback(this);
    ServiceRequest serviceRequest = new ServiceRequest(1, request, callback, service.requestContext, service.accountProvider,
    service.keyProvider, service.headerProvider, service.errorReporter);
    service.requestQueue.add(serviceRequest);
    // The dialog closes right after queueing, without waiting for the reply.
    dialog.dismiss();
  }
}
