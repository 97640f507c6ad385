package app.core;

/**
 * No payload: neither adding nor removing reads or writes the buffer.
 */
public class EmptyPacket implements ItemHandler {
   @Override
   public void onRemove(MessageBuffer zeusPacketBuffer) {
   }

   @Override
   public void onAdd(MessageBuffer zeusPacketBuffer) {
   }
}
