/*
 * Supplies the event bus and conversation service that ChatFragment takes from the application.
 */
package unnamed;

public interface ChatDependencies {
    AppEventBus getEventBus();

    ConversationService getRequestFactory();
}
