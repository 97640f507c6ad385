package app.core;

/**
 * Keeps a panel up to date: every click on it lays it out again.
 */
public class Controller {

  private final Panel panel;

  public Controller(Panel panel) {
    this.panel = panel;
    panel.addClickListener(new PointerListener(this, panel));
  }

  public Panel getPanel() { return panel; }
}
