/*
 * Draws text at float coordinates, either plainly or wrapped to a maximum width in a color, and
 * measures text width, text height and line height.
 */
package app.core;

public interface TextRenderer {
   void drawWrapped(float x, float y, String text, TextFont font, int maxWidth, int color);

   int measureWidth(String text);

   int getLineHeight();

   void drawText(float x, float y, String text, TextFont font);

   int measureHeight(String text);
}
