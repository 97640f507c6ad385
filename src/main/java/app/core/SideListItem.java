package app.core;

/**
 * An entry of the menu's side list; the screen selects it when it is clicked.
 */
public class SideListItem extends DrawableElement {

  public SideListItem(String name) {
    super(name, 0.9D);
    setWidth(90);
    setHeight(16);
  }

  @Override
  public double getPreferredHeight() {
    return 16;
  }
}
