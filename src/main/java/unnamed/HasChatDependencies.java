package unnamed;

/** An Application that supplies the chat's dependencies. */
public interface HasChatDependencies {
  ChatDependencies getChatDependencies();
}
