/*
 * Draws itself as a filled rectangle with its text centred on it at fontSize. The text is measured
 * and drawn by a TextMeasure made fresh from the text and a style on each call. The fill and text
 * colour setters return the element for chaining.
 */
package app.core;

import java.awt.Color;

/**
 * An element with a text, its font and size, a text colour and a fill colour.
 */
public class DrawableElement extends ChildNode {

  protected TextStyle font = TextStyle.PROXIMA;
  protected double fontSize;
  private String text;
  private Color textColor = ChildNode.Palette.textColor;
  private Color fillColor = ChildNode.Palette.defaultColor;
  private boolean bold;

  public DrawableElement(String text, double scale) {
    this.text = text;
    this.fontSize = scale;
  }

  public DrawableElement(String text) {
    this(text, 1.0D);
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  /** A new scale for the text. */
  public void update(double value) {
    this.fontSize = value;
  }

  /**
   * A new measure is made on each call, so a changed text is picked up at once.
   */
  public TextMeasure getMeasure(TextStyle style) {
    return new TextMeasure(text, style, false);
  }

  public TextMeasure getBoldMeasure(TextStyle style) {
    return new TextMeasure(text, style, true);
  }

  public boolean isBold() {
    return bold;
  }

  public void setBold(boolean bold) {
    this.bold = bold;
  }

  public DrawableElement setBackgroundColor(Color color) {
    this.fillColor = color;
    return this;
  }

  public Color getFillColor() {
    return fillColor;
  }

  /** The colour the element's colour tweens start from: its text colour. */
  public Color getBaseColor() {
    return textColor;
  }

  public Color getTextColor() {
    return textColor;
  }

  public ChildNode setTextColor(Color color) {
    this.textColor = color;
    return this;
  }

  @Override
  public void draw() {
    RenderUtils.fillRect(getX(), getY(), getWidth(), getHeight(), getFillColor());
    TextMeasure measure = getMeasure(font);
    // x is the element's horizontal middle, and y is its vertical middle less half the text height
    // at this scale: a 20 high element at y 0 with text 8 high gives 6.
    measure.drawText(fontSize, getX() + getWidth() / 2.0D, getY() + getHeight() / 2.0D - measure.getHeight(fontSize) / 2.0D, textColor);
  }
}
