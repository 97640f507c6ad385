package app.core;


/**
 * A panel of buttons in the theme's gradient colours.
 */
public class Theme extends Panel {

  public Theme(double width, double height, String... names) {
    super(width, height);
    for (String name : names) {
      ThemeButton button = new ThemeButton(this, name, ChildNode.Palette.textColor, ChildNode.Palette.accentColor);
      button.setWidth(width - 4);
      button.setHeight(16);
      addChildren(button);
    }
  }
}
