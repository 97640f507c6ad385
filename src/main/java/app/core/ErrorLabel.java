/*
 * A page that carries only a name, handed unchanged to the page constructor.
 */
package app.core;

public class ErrorLabel extends Page {
   public ErrorLabel(String name) {
      super(name);
   }
}
