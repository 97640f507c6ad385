package app.core;

/**
 * A panel listing one button a name.
 */
public class ListPanel extends Panel {

  public ListPanel(double width, double height, String... names) {
    super(width, height);
    for (String name : names) addChildren(new ListButton(this, name));
  }
}
