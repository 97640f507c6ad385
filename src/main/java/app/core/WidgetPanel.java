package app.core;

/**
 * A panel of numbered buttons, ticked with the game.
 */
public class WidgetPanel extends Panel {

  public WidgetPanel(double width, double height, int count) {
    super(width, height);
    for (int id = 0; id < count; id++) addChildren(new Button(this, id));
  }

  public void tick() {
    for (ChildNode child : getChildren()) ((BaseWidget) child).tick();
  }
}
