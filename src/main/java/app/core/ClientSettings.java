/*
 * Holds a Gson-serializable snapshot of the social options. refresh copies the current values from
 * ClientCore's social settings and rebuilds friendStates from the active friends. loadDefaults
 * fills only the fields that are still null, so values read from JSON are kept. The static
 * INSTANCE is built and given defaults when the class loads, and getShowSelf and getShareInventory
 * fall back to its values when their own field is null, for example after reading JSON that lacks
 * the key. Keybinds are stored as the JsonArray returned by toJson, and the switch mode is stored
 * as an index.
 */
package app.core;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClientSettings implements Syncable {
   @SerializedName("showSelf")
   private Boolean showSelf;
   @SerializedName("pingKeybind")
   private JsonArray pingKeybind;
   @SerializedName("shareInventory")
   private Boolean shareInventory;
   @SerializedName("showInventoryKeybind")
   private JsonArray showInventoryKeybind;
   @SerializedName("showUsername")
   private Boolean showUsername;
   @SerializedName("showServer")
   private Boolean showServer;
   /**
    * Maps a friend's profile id to true; refresh only ever puts true, so an inactive friend is
    * simply absent.
    */
   @SerializedName("friendStates")
   private Map<Long, Boolean> friendStates;
   @SerializedName("inventorySwitchMode")
   private Integer inventorySwitchMode;
   /**
    * A shared copy with every field filled, set up in the static block at the end of the class.
    */
   public static final ClientSettings INSTANCE;
   @SerializedName("partyShowTarget")
   private Boolean partyShowTarget;
   @SerializedName("autoLogin")
   private Boolean autoLogin;

   public Map<Long, Boolean> getFriendStates() {
      return this.friendStates;
   }

   public JsonArray getShowInventoryKeybind() {
      return this.showInventoryKeybind;
   }

   private static CheckedFailure propagate(CheckedFailure failure) {
      return failure;
   }

   public Integer getInventorySwitchMode() {
      return this.inventorySwitchMode;
   }

   public JsonArray getPingKeybind() {
      return this.pingKeybind;
   }

   @Override
   public void refresh() {
      // Every value is read from ClientCore.INSTANCE's social settings, so those settings must be
      // available before refresh is called.
      this.autoLogin = ClientCore.INSTANCE.getSocialSettings().autoLogin().getValue();
      // friendStates must be non-null here, which loadDefaults or deserialization provides; on a
      // new object that has skipped both, clear throws a NullPointerException.
      this.friendStates.clear();

      // Inactive friends are skipped, so after refresh the map holds exactly the ids of the active
      // friends.
      for (Friend friend : Runtime.INSTANCE.getFriendManager().getFriends()) {
         try {
            if (!friend.isActive()) {
               continue;
            }
         } catch (CheckedFailure failure) {
            throw propagate(failure);
         }

         this.friendStates.put(friend.getProfile().getId(), true);
      }

      this.showServer = ClientCore.INSTANCE.getSocialSettings().showServer().getValue();
      this.showUsername = ClientCore.INSTANCE.getSocialSettings().showUsername().getValue();
      this.partyShowTarget = ClientCore.INSTANCE.getSocialSettings().partyShowTarget().getValue();
      this.shareInventory = ClientCore.INSTANCE.getSocialSettings().shareInventory().getValue();
      this.pingKeybind = ClientCore.INSTANCE.getSocialSettings().pingKeybind().toJson();
      // The mode is stored by its index rather than by its value.
      this.inventorySwitchMode = ClientCore.INSTANCE.getSocialSettings().inventorySwitchMode().getIndex();
      this.showSelf = ClientCore.INSTANCE.getSocialSettings().showSelf().getValue();
      this.showInventoryKeybind = ClientCore.INSTANCE.getSocialSettings().showInventoryKeybind().toJson();
   }

   @Override
   public void loadDefaults() {
      try {
         if (this.autoLogin == null) {
            this.autoLogin = ClientCore.INSTANCE.getSocialSettings().autoLogin().getDefaultValue();
         }

         if (this.friendStates == null) {
            this.friendStates = new LinkedHashMap<>();
         }

         if (this.showServer == null) {
            this.showServer = ClientCore.INSTANCE.getSocialSettings().showServer().getDefaultValue();
         }

         if (this.showUsername == null) {
            this.showUsername = ClientCore.INSTANCE.getSocialSettings().showUsername().getDefaultValue();
         }

         if (this.partyShowTarget == null) {
            this.partyShowTarget = ClientCore.INSTANCE.getSocialSettings().partyShowTarget().getDefaultValue();
         }

         if (this.shareInventory == null) {
            this.shareInventory = ClientCore.INSTANCE.getSocialSettings().shareInventory().getDefaultValue();
         }

         if (this.pingKeybind == null) {
            // The keybinds and the switch mode have no default getter here, so their current
            // values are copied instead.
            this.pingKeybind = ClientCore.INSTANCE.getSocialSettings().pingKeybind().toJson();
         }

         if (this.showInventoryKeybind == null) {
            this.showInventoryKeybind = ClientCore.INSTANCE.getSocialSettings().showInventoryKeybind().toJson();
         }

         if (this.inventorySwitchMode == null) {
            this.inventorySwitchMode = ClientCore.INSTANCE.getSocialSettings().inventorySwitchMode().getIndex();
         }

         if (this.showSelf == null) {
            this.showSelf = ClientCore.INSTANCE.getSocialSettings().showSelf().getDefaultValue();
         }
      } catch (CheckedFailure failure) {
         throw propagate(failure);
      }
   }

   public Boolean getPartyShowTarget() {
      return this.partyShowTarget;
   }

   public Boolean getShowUsername() {
      return this.showUsername;
   }

   public Boolean getAutoLogin() {
      return this.autoLogin;
   }

   public Boolean getShowSelf() {
      try {
         if (this.showSelf == null) {
            // The INSTANCE value is copied into this object on first use, so later calls return
            // that copy even if INSTANCE changes.
            this.showSelf = INSTANCE.showSelf;
         }
      } catch (CheckedFailure failure) {
         throw propagate(failure);
      }

      return this.showSelf;
   }

   public Boolean getShareInventory() {
      try {
         if (this.shareInventory == null) {
            // The same lazy fallback to INSTANCE as in getShowSelf.
            this.shareInventory = INSTANCE.shareInventory;
         }
      } catch (CheckedFailure failure) {
         throw propagate(failure);
      }

      return this.shareInventory;
   }

   public Boolean getShowServer() {
      return this.showServer;
   }

   static {
      // This runs once when the class loads, so loading ClientSettings already reads ClientCore's
      // social settings.
      INSTANCE = new ClientSettings();
      INSTANCE.loadDefaults();
   }
}
