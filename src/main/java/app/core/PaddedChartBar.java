/*
 * Chart element for a BarPanel sized to its text plus 3 units, so text width 30 gives 33; height
 * is fixed at 8.
 */
package app.core;

import java.awt.Color;

class PaddedChartBar extends ChartElement {
   final BarPanel owner;

   PaddedChartBar(BarPanel owner, String text, Color color) {
      super(text, color);
      this.owner = owner;
   }

   @Override
   public double getPreferredHeight() {
      return 8.0D;
   }

   @Override
   public double getPreferredWidth() {
      return this.getChart().getWidth(this.getText()) + 3.0D;
   }
}
