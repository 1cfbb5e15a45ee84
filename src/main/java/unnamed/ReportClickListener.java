/*
 * Dialog click handler that queues a report request for the CommentDialogs target on the comment
 * service's request queue, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ReportClickListener implements DialogInterface.OnClickListener {
  final CommentDialogs owner;
  ReportClickListener(CommentDialogs dialogs) {
    owner = dialogs;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ReportRequest request = CommentService.newReportRequest();
    request.setTarget(owner.targetId);
    CommentService service = owner.controller.service;
    // ReportResponseCallback shows a toast for either success or failure once the queued request
    // finishes.
    ReportResponseCallback callback = new ReportResponseCallback(this);
    ServiceRequest serviceRequest = new ServiceRequest(3, request, callback, service.requestContext, service.accountProvider,
    service.keyProvider, service.headerProvider, service.errorReporter);
    service.requestQueue.add(serviceRequest);
    // The dialog closes right after queueing, without waiting for the reply.
    dialog.dismiss();
  }
}
