package app.core;

import java.util.function.BiConsumer;

public class ChatListener implements MessageHandler {
    @Override
    public void onMessage(String message, BiConsumer<Friend, String> consumer) {
        // Registers a listener for message on the chat held by ChatManager's instance.
        ChatManager.getInstance().getChat().addListener(message, friend -> {});
    }
}
