package app.core;

import java.util.function.BiConsumer;

public class ChatListener implements MessageHandler {
    @Override
    public void onMessage(String message, BiConsumer<Friend, String> consumer) {
        // Registers a listener for message on the chat held by ChatManager's instance; it hands the
        // sender and the message to consumer.
        ChatManager.getInstance().getChat().addListener(message, friend -> consumer.accept(friend, message));
    }
}
