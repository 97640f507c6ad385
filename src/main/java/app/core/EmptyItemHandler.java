/*
 * Item handler whose add and remove callbacks leave the buffer untouched.
 */
package app.core;

public class EmptyItemHandler implements ItemHandler {
   @Override
   public void onRemove(PacketBuffer zeusPacketBuffer) {
   }

   @Override
   public void onAdd(PacketBuffer zeusPacketBuffer) {
   }
}
