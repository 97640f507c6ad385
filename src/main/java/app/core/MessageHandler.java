package app.core;

import java.util.function.BiConsumer;

/**
 * Handles a chat message from friends.
 */
public interface MessageHandler {
  void onMessage(String message, BiConsumer<Friend, String> consumer);
}
