/*
 * A named page whose text style is always NOTO, with the name passed straight to the page
 * constructor.
 */
package app.core;

public class DefaultFill extends Page {
   @Override
   public TextStyle getTextStyle() {
      return TextStyle.NOTO;
   }

   public DefaultFill(String name) {
      super(name);
   }
}
