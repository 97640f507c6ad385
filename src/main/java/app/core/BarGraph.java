/*
 * Draws a text label centred on the element, brighter while hovered, with an underline built from
 * thin segments one unit apart just below the text. Preferred size is the measured text size at
 * the current font size. Each constructor seeds tickColor with the palette default before any
 * given colour replaces it.
 */
package app.core;

import java.awt.Color;

public class BarGraph extends DrawableElement {
   private Color tickColor;

   public BarGraph(String text, double scale) {
      super(text, scale);
      this.tickColor = BarGraph.Palette.defaultColor;
   }

   public double getPreferredHeight() {
      return this.getMeasure(this.font).getHeight(this.fontSize);
   }

   public double getPreferredWidth() {
      return this.getMeasure(this.font).getWidth(this.fontSize);
   }

   public BarGraph(String text, double scale, Color color, Color tickColor) {
      super(text, scale);
      this.tickColor = BarGraph.Palette.defaultColor;
      this.setBackgroundColor(color);
      this.tickColor = tickColor;
   }

   public Color getTickColor() {
      return this.tickColor;
   }

   /**
    * With a single colour, it becomes both the background and the tick colour.
    */
   public BarGraph(String text, double scale, Color color) {
      super(text, scale);
      this.tickColor = BarGraph.Palette.defaultColor;
      this.setBackgroundColor(color);
      this.tickColor = color;
   }

   public BarGraph(String text) {
      super(text);
      this.tickColor = BarGraph.Palette.defaultColor;
   }

   @Override
   public void draw() {
      TextMeasure measure = this.getMeasure(this.font);
      double textHeight = measure.getHeight(this.fontSize);
      double textWidth = measure.getWidth(this.fontSize);
      // One extra unit makes the underline overhang the text: text width 40 gives 41 segments,
      // starting at (int)(textX - 20.5) + 1.
      double lineWidth = textWidth + 1.0D;
      double textX = this.getX() + this.getWidth() / 2.0D;
      double textY = this.getY() + this.getHeight() / 2.0D - textHeight / 2.0D;
      Color color = this.isHovered()?this.getFillColor().brighter():this.getFillColor();
      measure.drawText(this.fontSize, textX, textY, color);

      // underline drawn segment by segment below the text
      for(int i = 0; i < lineWidth; ++i) {
         RenderUtils.fillSegment((int)(textX - lineWidth / 2.0D) + i + 1, (int)(textY + textHeight), 0.25D, 1.0D, color);
      }

   }
}
