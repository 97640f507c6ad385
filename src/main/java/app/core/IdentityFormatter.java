/*
 * A named string formatter whose format returns its input text unchanged.
 */
package app.core;

public class IdentityFormatter extends StringFormatter {
   @Override
   public String format(String text) {
      return text;
   }

   public IdentityFormatter(String name) {
      super(name);
   }
}
