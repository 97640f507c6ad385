/*
 * Holds a Friend and a UserState and moves them through a PacketBuffer. onAdd reads a Friend and
 * then a UserState, and onRemove writes them in that same order, so the two methods must stay in
 * step for a round trip. A static initialized flag is shared by every instance.
 */
package app.core;

public class PlayerState implements ItemHandler {
   private Friend friend;
   private UserState userState;
   /**
    * Class-wide rather than per instance, and false until setInitialized changes it.
    */
   private static boolean initialized;

   public Friend getFriend() {
      return this.friend;
   }

   public PlayerState() {
   }

   @Override
   public void onAdd(PacketBuffer zeusPacketBuffer) {
      this.friend = new Friend(zeusPacketBuffer);
      this.userState = zeusPacketBuffer.readObject(UserState.class);
   }

   public static boolean isInitialized() {
      return initialized;
   }

   @Override
   public void onRemove(PacketBuffer zeusPacketBuffer) {
      // Needs friend set by onAdd or the two-argument constructor, because after the no-arg
      // constructor alone it is null.
      this.friend.writeTo(zeusPacketBuffer);
      zeusPacketBuffer.writeObject(this.userState);
   }

   public PlayerState(Friend friend, UserState userState) {
      this.friend = friend;
      this.userState = userState;
   }

   public static void setInitialized(boolean initialized) {
      PlayerState.initialized = initialized;
   }

   public UserState getUserState() {
      return this.userState;
   }

   public static boolean isNotInitialized() {
      return !isInitialized();
   }

   static {
      if (isInitialized()) {
         setInitialized(true);
      }

   }
}
