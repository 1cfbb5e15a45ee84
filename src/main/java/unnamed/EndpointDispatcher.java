package unnamed;

import android.view.View;

/**
 * The watch page's dispatcher. A sendMessage endpoint sends its text, or the TextSelection it is
 * dispatched with, to its conversation, then posts a refresh event for that conversation; a menu
 * endpoint shows its action card in the action popup, under the view it is dispatched with.
 */
public final class EndpointDispatcher implements EventDispatcher {
  private final ConversationService service;
  private final AppEventBus eventBus;
  private final ErrorHandler errorHandler;
  /** Set by the ActionPopup made with this dispatcher. */
  ActionPopup menuPopup;

  public EndpointDispatcher(ConversationService service, AppEventBus eventBus, ErrorHandler errorHandler) {
    this.service = service;
    this.eventBus = eventBus;
    this.errorHandler = errorHandler;
  }

  @Override
  public void dispatch(Endpoint endpoint, Object data) {
    if (endpoint.sendMessage != null) {
      send(endpoint.sendMessage, data);
    } else if (endpoint.menu != null && menuPopup != null && data instanceof View) {
      menuPopup.show(endpoint.menu, (View) data, null);
    }
  }

  private void send(final ConversationEndpoint target, Object data) {
    SendMessageRequest request = new SendMessageRequest(service.requestContext,
        service.identityProvider.getIdentity());
    request.conversationIds = new String[] {target.conversationId};
    SendMessageRequest.Message message = request.withAction(target.actionId);
    if (data instanceof TextSelection) {
      message.setText(((TextSelection) data).getText()).selection = ((TextSelection) data).proto;
    } else {
      message.setText(target.text);
    }
    new SendMessageCall(service).execute(request, new ResponseCallback() {
      @Override
      public void onResponse(Object response) {
        Endpoint changed = new Endpoint();
        changed.echo = target;
        eventBus.post(new ServiceResponseRefreshEvent(changed));
      }

      @Override
      public void onErrorResponse(RequestError error) {
        errorHandler.handleError(error);
      }
    });
  }
}
