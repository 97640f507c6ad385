/*
 * Maps TextStyle ordinals to the case numbers 1 to 3 used by a switch. Any style not listed stays
 * 0, and a NoSuchFieldError is caught so that a missing constant also leaves 0.
 */
package app.core;

class FontSwitchMap {
   static final int[] ordinalMap = new int[TextStyle.values().length];

   static {
      try {
         ordinalMap[TextStyle.PROXIMA.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[TextStyle.ARIAL.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[TextStyle.NOTO.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
