/*
 * Each instance keeps a list of request entries and a label, and all instances share one static
 * int array through a getter and setter.
 */
package app.core;

import java.util.List;

public class Palette2 {
   List<RequestEntry> entries;
   private String label;
   /**
    * There is one array for the whole class, so setSharedData replaces it for every caller.
    */
   private static int[] sharedData;

   static {
      if (getSharedData() != null) {
         setSharedData(new int[1]);
      }

   }

   public static void setSharedData(int[] data) {
      sharedData = data;
   }

   public static int[] getSharedData() {  return sharedData; }
}
