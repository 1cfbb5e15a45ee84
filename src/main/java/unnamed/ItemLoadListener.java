/*
 * Requests the next page of up to five replies for a comment thread, with at most one request in
 * flight per thread, and passes the response to PageResponseCallback.
 */
package unnamed;

final class ItemLoadListener implements ThreadLoadListener {
  final CommentsController owner;
  ItemLoadListener(CommentsController controller) {
    owner = controller;
  }
  @Override
  public final void onItemLoaded(CommentThread thread) {
    // The loading flag stays set until PageResponseCallback clears it, so repeated calls during a
    // fetch send nothing.
    if (!thread.loading) {
      thread.loading = true;
      ListRequest request = CommentService.newListRequest();
      request.parentId = thread.id;
      request.maxResults = 5;
      // When this token is null, PageResponseCallback replaces the thread's replies instead of
      // appending to them.
      request.pageToken = thread.nextPageToken;
      CommentService service = owner.service;
      PageResponseCallback callback = new PageResponseCallback(this, thread);
      ServiceRequest serviceRequest = new ServiceRequest(0, request, callback,
      service.requestContext, service.accountProvider, service.keyProvider,
      service.headerProvider, service.errorReporter);
      service.requestQueue.add(serviceRequest);
      // The list is redrawn now so it shows the thread as loading.
      owner.adapter.notifyDataSetChanged();
    }
  }
}
