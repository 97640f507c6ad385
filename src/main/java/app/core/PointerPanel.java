package app.core;

/**
 * A panel that counts the pointer events it hears.
 */
public class PointerPanel extends Panel {

  private int events;

  public PointerPanel(double width, double height) {
    super(width, height);
    addClickListener(new PointerRelay(this));
  }

  static void handlePointer(PointerPanel panel, MouseEvent event) {
    panel.events++;
  }

  public int getEvents() { return events; }
}
