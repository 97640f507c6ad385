/*
 * A list field over block groups that keeps no value: getValue always returns null, and setValue
 * and setLabel ignore their arguments. copy and toBase both give a new instance with the same name
 * and no owner.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TaskList extends ListBase<List<BlockGroup>, TaskList> {
   @Override
   public List<BlockGroup> getValue() {
      return null;
   }

   public ListBase toBase() {
      return this.copy();
   }

   public void setLabel(String label) {
   }

   public TaskList(Object owner, String name) {
      super(owner, name, new ArrayList<>());
   }

   @Override
   public void setValue(List<BlockGroup> value) {
   }

   public TaskList copy() {
      return new TaskList(null, this.getName());
   }
}
