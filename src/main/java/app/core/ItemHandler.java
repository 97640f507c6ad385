/*
 * Callback pair, onAdd and onRemove, each given a PacketBuffer to handle.
 */
package app.core;

public interface ItemHandler {
   void onAdd(PacketBuffer buffer);

   void onRemove(PacketBuffer buffer);
}
