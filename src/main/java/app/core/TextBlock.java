package app.core;

/**
 * A panel of texts each as wide as given.
 */
public class TextBlock extends Panel {

  public TextBlock(double width, double height, String... texts) {
    super(width, height);
    for (String text : texts) addChildren(new TextTooltip(this, text, width - 4));
  }
}
