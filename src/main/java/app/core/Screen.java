/*
 * Builds the menu from three fixed windows, plus settings and slots once addSettings runs. Each
 * window is tied to a side entry and has a taskbar button. The game forwards the pointer, button
 * presses, ticks and frames. Each of these calls does nothing while the screen is closed. open()
 * must run before drawing, because it places the side list, the taskbar and every window added by
 * that time. select() decides which window shows. The pointer hover picks the preview entry and
 * the focused window, and the focused window is drawn last.
 */
package app.core;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The client's menu screen in the game window: a side list of entries, each opening its window
 * of panels and widgets, and a bar of window buttons. The game hands it the pointer, clicks and
 * typed characters while it is open.
 */
public class Screen extends ChildNode {

  /**
   * Set by open() and read by isActive; it still points at this screen after close(), so isActive
   * also checks the open flag.
   */
  static Screen current;

  private boolean open;
  private final Panel side = new Panel(100, 92);
  private final Panel taskbar = new Panel(74, 92);
  /**
   * Insertion order is the order of the side entries and of their windows, so later lookups and
   * loops follow the order of the add calls.
   */
  private final Map<SideListItem, Window> windows = new LinkedHashMap<>();
  private final SelectionContext selection = new SelectionContext();
  private final FocusTracker focus = new PlainFocusTracker();
  /**
   * Only panels listed here receive tick(); widgets() adds its button panel.
   */
  private final List<WidgetPanel> ticking = new ArrayList<>();
  final Model inputModel = new Model();

  public Screen() {
    addChildren(side, taskbar);
    add("Widgets", widgets());
    add("Charts", charts());
    add("Input", input());
  }

  /**
   * Wires one entry: the entry is added to the side list and the window's button to the taskbar.
   * The window is then a child of the screen, so it is drawn and hit-tested with the rest.
   */
  private void add(String name, Window window) {
    SideListItem item = new SideListItem(name);
    item.addClickListener(new ClickAction(this, item));
    side.addChildren(item);
    taskbar.addChildren(window.getButton());
    new Controller(window);
    windows.put(item, window);
    addChildren(window);
  }

  /** Adds the settings window and its slots window. */
  void addSettings(SettingsWindow host) {
    // Windows added after open() are only placed at (120, 10) on the next open().
    add("Settings", host);
    add("Slots", host.getSlots());
  }

  private Window widgets() {
    Window window = new Window("Widgets", 240, 440);
    Dispatcher dispatcher = new Dispatcher(230, 90);
    dispatcher.addChildren(new BarGraph("Bar graph", 0.9D), new CenteredIcon("menu"), new MenuButton("Menu"), new PairedLabel("Ticks", "20"));
    CollapsibleNode sections = new Section("Sections");
    sections.addChildren(new Section("General"), new Section("Display"));
    WidgetPanel buttons = new WidgetPanel(230, 24, 3);
    ticking.add(buttons);
    Overlay overlay = new Overlay(230, 24);
    overlay.addChildren(new SimpleLabel("Overlay"));
    StyledButton styled = new StyledButton("Styled", ChildNode.Palette.accentColor);
    styled.setWidth(110);
    styled.setHeight(16);
    AnimatedRect rect = new AnimatedRect(0, 0, ChildNode.Palette.activeColor);
    rect.setWidth(40);
    rect.setHeight(12);
    TitledWidget titled = new TitledWidget("Title", "Subtitle");
    titled.setWidth(230);
    titled.setHeight(40);
    window.addChildren(new SpacedButtonPanel(230, 32, styled), new Theme(230, 22, "Gradient"), rect, titled,
        new ColorBar(230, 8, 2, 5, ChildNode.Palette.accentColor), new ItemSlot(ChildNode.Palette.PLAIN, ChildNode.Palette.idleColor, 1));
    window.addChildren(dispatcher, sections, buttons, overlay, new GatedPanel(230, 20, window), new PointerPanel(230, 20));
    return window;
  }

  private Window charts() {
    Window window = new Window("Charts", 240, 200);
    ChartManager manager = new ChartManager(230, 60);
    // The chart manager is filled before it is shown, so the first frame already has its data.
    manager.update();
    ModuleSetting scan = Config.find(ScanSettings.class);
    // The row starts from isEnabled(), while each click flips isOn() and sets the check from the
    // new isOn() value.
    SlotBase row = new SlotBase("Scanner", 0, 0, 230, 17, true, scan.isEnabled(), ChildNode.Palette.idleColor, window);
    row.addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        scan.setOn(!scan.isOn());
        row.setChecked(scan.isOn());
      }
    });
    BarPanel box = new BarPanel(230, 40);
    box.addBar("Padded", new Color(200, 90, 90), true);
    box.addBar("Plain", new Color(90, 200, 90), false);
    window.addChildren(manager, box);
    return window;
  }

  private Window input() {
    Window window = new Window("Input", 240, 270);
    ThickBox box = new ThickBox(230, 50);
    box.addChildren(new NoteLabel("Note"), new ErrorLabel("Error"), new DefaultFill("Default"));
    window.addChildren(new InputView(230, 20, inputModel), new FormPanel(230, 30, "Host:", "Port:"),
        new InfoPanel(230, 20, "Click a field, then type"), new TextBlock(230, 24, "Text"), new IconSource(230, 24, "Icon"));
    // Held here, as the Widgets window has no room for them.
    window.addChildren(new ListPanel(230, 44, "First", "Second"), box, new Profile(230, 34, new Display(48, 27)), new EmptyState());
    return window;
  }

  /** A section of the menu that collapses when activated. */
  static class Section extends ChildContainer {
    Section(String name) {
      super(name);
    }
  }

  public void open() {
    open = true;
    current = this;
    side.setX(10);
    side.setY(10);
    taskbar.setX(10);
    taskbar.setY(110);
    side.layout();
    taskbar.layout();
    // Every window gets the same spot, so they overlap, and select() keeps one of them open.
    for (Window window : windows.values()) {
      window.setX(120);
      window.setY(10);
      window.layout();
    }
  }

  public void close() {
    open = false;
  }

  public boolean isOpen() {
    return open;
  }

  /** A toggle is active while the menu screen is open. */
  public static boolean isActive(Toggle toggle) {
    // Depends only on the screen last opened, not on the toggle passed in.
    return current != null && current.open;
  }

  /** The menu key: opens a closed menu and closes an open one. */
  public void toggle() {
    if (open) close();
    else open();
  }

  /** Makes an entry the selection and opens its window alone. */
  public void select(SideListItem item) {
    selection.getActive().select(item);
    // The map's keys are unique, so at most one window stays open; if the item is not in the map,
    // every window closes.
    for (Map.Entry<SideListItem, Window> entry : windows.entrySet()) Window.setOpen(entry.getValue(), entry.getKey() == item);
  }

  public SelectionContext getSelection() { return selection; }
  public FocusTracker getFocus() { return focus; }
  public Map<SideListItem, Window> getWindows() { return windows; }

  /** A game tick: the menu's widget panels tick. */
  public void tick() {
    for (WidgetPanel panel : ticking) panel.tick();
  }

  public void pointer(double x, double y) {
    if (!open) return;
    // Coordinates are truncated toward zero, so 12.7 becomes 12.
    Point p = new Point((int) x, (int) y);
    mouseMoved(p, new MouseEvent());
    for (SideListItem item : windows.keySet()) {
      // If several entries report hover, the last one in insertion order ends up as the preview.
      if (item.isHovered()) selection.getPassive().select(item);
    }
    for (Window window : windows.values()) {
      // A window takes focus only while it is both hovered and visible. A window that stops being
      // hovered gives up hover only if it was the hovered one.
      if (window.isHovered() && window.isVisible()) focus.requestFocus(window);
      else if (focus.getHovered() == window) focus.clearHover(window);
    }
  }

  public void button(double x, double y, int button, boolean down) {
    if (!open) return;
    Point p = new Point((int) x, (int) y);
    // A press is passed on as a click with its button number; a release carries no button.
    if (down) mouseClicked(p, new ClickEvent(button));
    else mouseReleased(p, new MouseEvent());
  }

  /** Draws the open menu over the game, in window coordinates; the hovered window last. */
  public void render(int width, int height) {
    if (!open) return;
    Viewport.apply(0, width, height);
    // The hovered child is skipped here and drawn after the loop, so it ends up on top and is not
    // drawn twice.
    for (ChildNode child : getChildren()) {
      if (child != focus.getHovered()) child.render();
    }
    if (focus.getHovered() != null) ((ChildNode) focus.getHovered()).render();
    // Queued draws go out only after every child, the hovered one included, has been drawn.
    RenderQueue.current().flush();
  }
}
