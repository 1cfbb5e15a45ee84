/*
 * Sends a GetTranscriptRequest through ConversationService under the name "get_transcript" and
 * parses the reply into a TranscriptResponse.Proto. The caller receives a TranscriptResponse built
 * from that Proto, while errors are passed on unchanged.
 */
package unnamed;

/** GetTranscript: answers a TranscriptResponse. */
public final class GetTranscriptCall {
  private final ConversationService service;

  public GetTranscriptCall(ConversationService service) {
    this.service = service;
  }

  public void execute(GetTranscriptRequest request, final ResponseCallback callback) {
    service.execute("get_transcript", request, new TranscriptResponse.Proto(), new ResponseCallback() {
      @Override
      public void onResponse(Object response) {
        callback.onResponse(new TranscriptResponse((TranscriptResponse.Proto) response));
      }

      @Override
      public void onErrorResponse(RequestError error) {
        callback.onErrorResponse(error);
      }
    });
  }
}
