/*
 * Holds a flag, a count and two public shorts, with a package-private constructor.
 */
package app.core;

public class PlayerFlags {
   boolean flag;
   int count;
   public short shortX;
   public short shortY;

   PlayerFlags() {
   }
}
