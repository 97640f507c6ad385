package app.core;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the client's element tree: position, size, children, visibility, hover, press and
 * background colour. Layout stacks the children top to bottom; render draws the node, then walks
 * its children; the pointer walk sets hover and press and runs the click listeners.
 */
public class ChildNode implements FocusTarget {

  /** The menu's colours. */
  public static class Palette {
    public static Color defaultColor = new Color(30, 30, 34);
    public static Color idleColor = new Color(60, 60, 66);
    public static Color activeColor = new Color(90, 140, 255);
    public static Color accentColor = new Color(90, 140, 255);
    public static Color textColor = new Color(230, 230, 235);
    public static final Color PANEL = new Color(24, 24, 28, 230);
    public static final Color PLAIN = new Color(40, 40, 46);
    public static final Color TITLE_TEXT = new Color(240, 240, 245);
    public static final Color SUBTITLE_TEXT = new Color(160, 160, 170);
    public static final Color SELECTION = new Color(90, 140, 255, 160);
    public static final Color SLOT = new Color(50, 50, 56);
    public static final Color SLOT_HOVER = new Color(70, 70, 78);
  }

  /** The children of a node, in draw order. */
  public static class Children extends ArrayList<ChildNode> {
    public List<ChildNode> getElements() {
      return this;
    }
  }

  private double x;
  private double y;
  private double width;
  private double height;
  private double spacing = 2;
  private final Children children = new Children();
  private final List<ClickListener> clickListeners = new ArrayList<>();
  private ChildNode parent;
  private boolean visible = true;
  private boolean enabled = true;
  private boolean hovered;
  private boolean pressed;
  private Color background;

  public double getX() { return x; }
  public void setX(double x) { this.x = x; }
  public double getY() { return y; }
  public void setY(double y) { this.y = y; }
  public double getWidth() { return width; }
  public void setWidth(double width) { this.width = width; }
  public double getHeight() { return height; }
  public void setHeight(double height) { this.height = height; }
  public double getBoundsWidth() { return width; }
  public double getBoundsHeight() { return height; }
  public void setSpacing(double spacing) { this.spacing = spacing; }

  /** Size the parent's layout gives this node; 0 keeps the size it has. */
  public double getPreferredWidth() { return 0; }
  public double getPreferredHeight() { return 0; }

  public Children getChildren() { return children; }
  public ChildNode getParent() { return parent; }

  public void addChildren(ChildNode... nodes) {
    for (ChildNode node : nodes) {
      node.parent = this;
      children.add(node);
    }
  }

  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
  public boolean isHovered() { return hovered; }
  public void setHovered(boolean hovered) { this.hovered = hovered; }
  public boolean isPressed() { return pressed; }
  public Color getBackground() { return background; }
  public void setBackground(Color background) { this.background = background; }

  public void addClickListener(ClickListener listener) { clickListeners.add(listener); }
  public List<ClickListener> getClickListeners() { return clickListeners; }

  /** A new height lays the children out again. */
  public void updateHeight(double height) {
    layout();
  }

  public void refresh() {
    layout();
  }

  /** Stacks the visible children from the top, at their preferred sizes where they have one. */
  public void layout() {
    double cursor = y + spacing;
    for (ChildNode child : children) {
      if (!child.isVisible()) continue;
      if (child.getPreferredWidth() > 0) child.setWidth(child.getPreferredWidth());
      if (child.getPreferredHeight() > 0) child.setHeight(child.getPreferredHeight());
      child.setX(x + spacing);
      child.setY(cursor);
      child.layout();
      cursor += child.getHeight() + spacing;
    }
  }

  /** Lays out each child's own children, leaving the children where they stand. */
  public void layoutSlots() {
    for (ChildNode child : children) child.layout();
  }

  /** Draws a visible node, then renders its children, whatever its own draw() does. */
  public void render() {
    if (!visible) return;
    draw();
    for (ChildNode child : new ArrayList<>(children)) child.render();
  }

  /** Fills the background, if any. */
  public void draw() {
    if (background != null) RenderUtils.fillRect(getX(), getY(), getWidth(), getHeight(), background);
  }

  public void onMouseLeave() {
  }

  public void onActivate() {
  }

  public void keyTyped(char key, int mods) {
    if (!visible) return;
    for (ChildNode child : new ArrayList<>(children)) child.keyTyped(key, mods);
  }

  public boolean contains(Point p) {
    return p.x >= getX() && p.y >= getY() && p.x < getX() + getWidth() && p.y < getY() + getHeight();
  }

  /** The pointer moved: hover follows it, the listeners hear of it, then the children. */
  public void mouseMoved(Point p, MouseEvent event) {
    if (!visible) return;
    boolean over = contains(p);
    if (over != isHovered()) {
      setHovered(over);
      if (!over) onMouseLeave();
    }
    for (ClickListener listener : new ArrayList<>(clickListeners)) listener.onPointer(p, event);
    moveChildren(p, event);
  }

  protected void moveChildren(Point p, MouseEvent event) {
    for (ChildNode child : new ArrayList<>(children)) child.mouseMoved(p, event);
  }

  /** A button went down: a hit node is pressed, runs its click listeners, then the children. */
  public void mouseClicked(Point p, ClickEvent event) {
    if (!visible || !isEnabled()) return;
    if (contains(p)) {
      pressed = true;
      for (ClickListener listener : new ArrayList<>(clickListeners)) listener.onClick(p, (MouseEvent) event);
    }
    clickChildren(p, event);
  }

  /** Hands the click to the children shown when it came, except any that a listener has moved under the pointer since. */
  protected void clickChildren(Point p, ClickEvent event) {
    Map<ChildNode, Boolean> over = new LinkedHashMap<>();
    for (ChildNode child : children) if (child.isVisible()) over.put(child, child.contains(p));
    over.forEach((child, hit) -> { if (hit || !child.contains(p)) child.mouseClicked(p, event); });
  }

  /** A button went up: nothing stays pressed. */
  public void mouseReleased(Point p, MouseEvent event) {
    pressed = false;
    for (ChildNode child : new ArrayList<>(children)) child.mouseReleased(p, event);
  }
}
