/*
 * Label made of two strings, handed unchanged to LabelBase.
 */
package app.core;

public class PairedLabel extends LabelBase {
   public PairedLabel(String first, String second) {
      super(first, second);
   }
}
