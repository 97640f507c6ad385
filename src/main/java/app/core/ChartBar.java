/*
 * Chart element for a BarPanel, as wide as the chart measures its text and a fixed 8 units tall.
 */
package app.core;

import java.awt.Color;

class ChartBar extends ChartElement {
   final BarPanel owner;

   @Override
   public double getPreferredWidth() {
      return this.getChart().getWidth(this.getText());
   }

   ChartBar(BarPanel owner, String text, Color color) {
      super(text, color);
      this.owner = owner;
   }

   @Override
   public double getPreferredHeight() {
      return 8.0D;
   }
}
