package app.core;

/**
 * A window of the menu: a titled panel, shown while open, with the button that opens it.
 */
public class Window extends Panel {

  private final String title;
  private final WindowButton button;
  private boolean open;

  public Window(String title, double width, double height) {
    super(width, height);
    this.title = title;
    this.button = new WindowButton(this, title, () -> { }, 70, 16, true, false);
    setVisible(false);
  }

  static void setOpen(Window window, boolean open) {
    window.open = open;
    window.setVisible(open);
    if (open) window.layout();
  }

  public boolean isOpen() { return open; }
  public String getTitle() { return title; }
  public WindowButton getButton() { return button; }
}
