/*
 * Button that paints a pressed fill from one colour tween, a faint hover wash, an optional
 * outline, centred text and an optional icon left of the text. baseAnimation runs toward the
 * accent colour and hoverAnimation from background to hover colour; setHovered reverses both on
 * each real hover change. Setters that change a tween's colours build a new tween in its place.
 * Preferred size is zero in both directions.
 */
package app.core;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class StyledButton extends DrawableElement {
   /**
    * When non-null, names the icon drawn left of the text and shifts the text right by half
    * iconSize.
    */
   @Nullable
   private String label;
   /**
    * Start colour of hoverAnimation, and the fill returned while hoverActive is false.
    */
   private Color backgroundColor;
   /**
    * Its current colour fills the pressed button and, while pulsing, sets the text colour through
    * a contrast.
    */
   private ColorTween baseAnimation;
   private Color hoverColor;
   /**
    * The default border width; constructors pass it and DEFAULT_OUTLINE_WIDTH.
    */
   public static final float DEFAULT_BORDER_WIDTH = 2.0F;
   private float borderWidth;
   private float iconSize;
   private ColorTween hoverAnimation;
   /**
    * Chooses between the animated hover colour and the plain background in getFillColor.
    */
   private boolean hoverActive;
   private float outlineWidth;
   /**
    * Null means draw skips the outline.
    */
   private Color outlineColor;
   /**
    * True by default; false makes the text use getFillColor instead of a contrast colour.
    */
   private boolean pulsing;
   public static final float DEFAULT_OUTLINE_WIDTH = 1.0F;

   public void setIconSize(float iconSize) {
      this.iconSize = iconSize;
   }

   public StyledButton(String text, double scale, Color textColor, Color accentColor, Color outlineColor, float borderWidth, float outlineWidth) {
      this(text, scale, textColor, accentColor, outlineColor, borderWidth, outlineWidth, 0.0D, 0.0D);
   }

   public StyledButton(String text, double scale, Color textColor, Color accentColor, Color outlineColor, float borderWidth, float outlineWidth, double x, double y) {
      super(text, scale);
      this.backgroundColor = StyledButton.Palette.defaultColor;
      this.borderWidth = DEFAULT_BORDER_WIDTH;
      this.hoverColor = StyledButton.Palette.defaultColor;
      this.outlineColor = null;
      this.pulsing = true;
      this.iconSize = 8.0F;
      this.outlineWidth = DEFAULT_OUTLINE_WIDTH;
      this.hoverActive = false;
      // Text colour is set before the tweens are built, so baseAnimation starts from getBaseColor
      // read after it.
      if(textColor != null) {
         this.setTextColor(textColor);
      }

      this.baseAnimation = new ColorTween(0.0375D, this.getBaseColor(), accentColor);
      // Built from the defaults just assigned; setBackgroundColor or setHoverColor later replace
      // it.
      this.hoverAnimation = new ColorTween(0.0375D, this.backgroundColor, this.hoverColor);
      // Needs both colours; setOutlineColors restarts baseAnimation from textColor while keeping
      // the accent as its end.
      if(outlineColor != null && textColor != null) {
         this.setOutlineColors(outlineColor, textColor);
      }

      this.borderWidth = borderWidth;
      this.outlineWidth = outlineWidth;
      // A zero coordinate is skipped, leaving whatever position the superclass set.
      if(x != 0.0D) {
         this.setX(x);
      }

      if(y != 0.0D) {
         this.setY(y);
      }

   }

   public ColorTween getBaseAnimation() {
      return this.baseAnimation;
   }

   public void setHoverActive(boolean hoverActive) {
      this.hoverActive = hoverActive;
   }

   public void setPulsing(boolean pulsing) {
      this.pulsing = pulsing;
   }

   /**
    * Replaces hoverAnimation with a new tween, so any progress the old one had is lost.
    */
   public void setHoverColor(Color hoverColor) {
      this.hoverColor = hoverColor;
      this.hoverAnimation = new ColorTween(0.0375D, this.backgroundColor, this.hoverColor);
   }

   @Override
   public Color getFillColor() {
      return this.hoverActive?this.hoverAnimation.getColor():this.backgroundColor;
   }

   public double getPreferredWidth() {
      return 0.0D;
   }

   public StyledButton(String text, Color textColor, Color accentColor) {
      this(text, 0.9D, textColor, accentColor, null, DEFAULT_BORDER_WIDTH, DEFAULT_OUTLINE_WIDTH, 0.0D, 0.0D);
   }

   @Override
   public void setHovered(boolean hovered) {
      // Reversing only on a change keeps repeated calls with the same value from flipping the
      // tweens; it runs before super so isHovered still gives the old value.
      if(this.isHovered() != hovered) {
         this.baseAnimation.reverse();
         this.hoverAnimation.reverse();
      }

      super.setHovered(hovered);
   }

   public double getPreferredHeight() {
      return 0.0D;
   }

   public StyledButton setOutlineColors(Color outlineColor, Color startColor) {
      this.outlineColor = outlineColor;
      this.baseAnimation = new ColorTween(0.0375D, startColor, this.baseAnimation.getEndColor());
      return this;
   }

   public StyledButton(String text, Color accentColor) {
      this(text, 0.9D, null, accentColor, null, DEFAULT_BORDER_WIDTH, DEFAULT_OUTLINE_WIDTH, 0.0D, 0.0D);
   }

   @Override
   public StyledButton setBackgroundColor(Color backgroundColor) {
      this.backgroundColor = backgroundColor;
      this.hoverAnimation = new ColorTween(0.0375D, backgroundColor, this.hoverColor);
      return this;
   }

   public void setOutlineWidth(float outlineWidth) {
      this.outlineWidth = outlineWidth;
   }

   public StyledButton setOutlineColor(Color outlineColor) {
      this.outlineColor = outlineColor;
      // Unlike setOutlineColors, the new tween starts from fully transparent black.
      this.baseAnimation = new ColorTween(0.0375D, new Color(0, 0, 0, 0), this.baseAnimation.getEndColor());
      return this;
   }

   public void setBorderWidth(float borderWidth) {
      this.borderWidth = borderWidth;
   }

   /**
    * Replaces baseAnimation and sets the text to startColor, returning the superclass's result.
    */
   public ChildNode applyColors(Color startColor, Color endColor) {
      this.baseAnimation = new ColorTween(0.0375D, startColor, endColor);
      return super.setTextColor(startColor);
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public StyledButton(String text, double scale, Color accentColor) {
      this(text, scale, null, accentColor, null, DEFAULT_BORDER_WIDTH, DEFAULT_OUTLINE_WIDTH, 0.0D, 0.0D);
   }

   public StyledButton(String text, double scale, Color textColor, Color accentColor) {
      this(text, scale, textColor, accentColor, null, DEFAULT_BORDER_WIDTH, DEFAULT_OUTLINE_WIDTH, 0.0D, 0.0D);
   }

   public StyledButton(String text, double scale, Color textColor, Color accentColor, double x, double y) {
      this(text, scale, textColor, accentColor, null, DEFAULT_BORDER_WIDTH, DEFAULT_OUTLINE_WIDTH, x, y);
   }

   @Override
   public void draw() {
      // Pressed takes priority over hovered; the hover wash is grey at alpha 10.
      if(this.isPressed()) {
         RenderUtils.fillRoundedRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.baseAnimation.getColor(), this.borderWidth);
      } else if(this.isHovered()) {
         RenderUtils.fillRoundedRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), new Color(100, 100, 100, 10), this.borderWidth);
      }

      if(this.outlineColor != null) {
         RenderUtils.drawRoundedOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.outlineColor, this.borderWidth, this.outlineWidth, 1.0F);
      }

      TextMeasure measure = this.isBold()?this.getBoldMeasure(this.font):this.getMeasure(this.font);
      double textHeight = measure.getHeight(this.fontSize);
      // with a label icon the text moves right by half the icon size
      double textX = this.getX() + this.getWidth() / 2.0D + (this.label != null?this.iconSize / 2.0F:0.0F);
      // Vertically centred, nudged down half a unit.
      double textY = this.getY() + this.getHeight() / 2.0D - textHeight / 2.0D + 0.5D;
      // While pulsing, the colour comes from baseAnimation's current colour through
      // ColorUtils.contrastOf with 70 and 240.
      Color textColor = this.pulsing?ColorUtils.contrastOf(this.baseAnimation.getColor(), 70, 240):this.getFillColor();
      measure.drawText(this.fontSize, textX, textY, textColor);
      if(this.label != null) {
         float size = this.iconSize;
         // The icon sits left of the text by half the text width plus half its size: x 0, width
         // 100, text width 40, size 8 gives 50 - 20 - 4 = 26, with the text centre at 54.
         double iconX = this.getX() + this.getWidth() / 2.0D - measure.getWidth(this.fontSize) / 2.0D - size / 2.0D;
         RenderUtils.drawIcon(this.label, iconX, this.getY() + this.getHeight() / 2.0D, size, size, textColor);
      }

   }
}
