/*
 * Runs the "send_message" call on the conversation service, passing the request, a new
 * SendMessageResponse to fill and the caller's callback.
 */
package unnamed;

/** SendMessage: answers a SendMessageResponse. */
public final class SendMessageCall {
  private final ConversationService service;

  public SendMessageCall(ConversationService service) {
    this.service = service;
  }

  public void execute(SendMessageRequest request, ResponseCallback callback) {
    service.execute("send_message", request, new SendMessageResponse(), callback);
  }
}
