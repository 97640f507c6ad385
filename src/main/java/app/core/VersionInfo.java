/*
 * Static holder of game version ids taken from GameVersion, plus a settable current version that
 * is set to 52 when the class loads. getRuntimeVersion passes through to GameVersion, and
 * getTickDelay depends on the current version.
 */
package app.core;

@Deprecated
public class VersionInfo {
   private static int currentVersion;
   public static final int MC_1_8_9;
   public static final int MC_1_12_2;
   public static final int MC_1_16_5;
   public static final int MC_1_20_6;
   public static final int MC_1_7_10 = GameVersion.MC_1_7_10.getId();
   public static final int MC_1_21_4;

   public static void setCurrentVersion(int version) {
      currentVersion = version;
   }

   public static int getTickDelay() {
      try {
         // Returns 20 only while the current version is 0; with the load-time value of 52 it
         // returns 0 until setCurrentVersion(0) is called.
         if (getCurrentVersion() == 0) {
            return 20;
         }
      } catch (CheckedFailure failure) {
         throw propagate(failure);
      }

      return 0;
   }

   public static int getRuntimeVersion() {
      return GameVersion.getRuntimeVersion();
   }

   public static int getCurrentVersion() {
      return currentVersion;
   }

   private static CheckedFailure propagate(CheckedFailure failure) {
      return failure;
   }

   static {
      MC_1_8_9 = GameVersion.MC_1_8_9.getId();
      // This runs in the static block between the constant assignments, so the current version is
      // set as soon as the class loads.
      setCurrentVersion(52);
      MC_1_12_2 = GameVersion.MC_1_12_2.getId();
      MC_1_16_5 = GameVersion.MC_1_16_5.getId();
      MC_1_20_6 = GameVersion.MC_1_20_6.getId();
      MC_1_21_4 = GameVersion.MC_1_21_4.getId();
   }
}
