/*
 * A page defined only by its name, which is forwarded to the page constructor.
 */
package app.core;

public class NoteLabel extends Page {
   public NoteLabel(String name) {
      super(name);
   }
}
