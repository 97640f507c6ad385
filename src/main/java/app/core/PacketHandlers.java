/*
 * Keeps one static ChildNode array shared by every user of the class through its static getter and
 * setter, and gives empty onAdd and onRemove callbacks.
 */
package app.core;

public class PacketHandlers implements ItemHandler {

    private static ChildNode[] handlers;

    static {
        if (getHandlers() != null)
            setHandlers(new ChildNode[1]);
    }

    @Override
    public void onAdd(PacketBuffer to) {}

    @Override
    public void onRemove(PacketBuffer from) {}

    public static void setHandlers(ChildNode[] handlers) {
        PacketHandlers.handlers = handlers;
    }

    public static ChildNode[] getHandlers() {
        return handlers;
    }

}
