/*
 * A Module whose parent is typed as ChatSettings, adding nothing else.
 */
package app.core;

public class ChatModule extends Module<ChatSettings> {
    public ChatModule(ModuleBase parent, String displayName) {
        super(parent, displayName);
    }
}
