package app.core;

/**
 * The client's chat with friends and the handler that registers on it. The client's start makes
 * the instance.
 */
public class ChatManager {
  private static ChatManager instance;

  private final Chat chat = new Chat();
  private final MessageHandler messageHandler = new ChatListener();

  public static void start() {
    instance = new ChatManager();
  }

  public static ChatManager getInstance() {
    return instance;
  }

  public Chat getChat() {
    return chat;
  }

  public MessageHandler getMessageHandler() {
    return messageHandler;
  }
}
