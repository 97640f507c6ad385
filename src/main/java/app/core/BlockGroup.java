/*
 * Holds a list of BlockPart values and a large flag, which each constructor sets to true when
 * given more than four parts; setLarge can override it afterwards.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlockGroup {
   private boolean large;
   private final List<BlockPart> parts;

   public boolean isLarge() {
      return this.large;
   }

   public BlockGroup(List<BlockPart> parts) {
      this.large = parts.size() > 4;
      this.parts = parts;
   }

   public void setLarge(boolean large) {
      this.large = large;
   }

   /**
    * The varargs parts are copied into a new ArrayList, while the list constructor keeps the
    * caller's list as given.
    */
   public BlockGroup(BlockPart... parts) {
      this.large = parts.length > 4;
      this.parts = new ArrayList<>(Arrays.asList(parts));
   }
}
