/*
 * A plain page built from a name, with no behaviour of its own.
 */
package app.core;

public class SimpleLabel extends Page {
   public SimpleLabel(String name) {
      super(name);
   }
}
