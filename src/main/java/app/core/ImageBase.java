package app.core;

import java.awt.Color;

/**
 * A named icon: its texture when one is loaded, else a colour that brightens on hover.
 */
public abstract class ImageBase extends ChildNode {

  private final String name;
  private Integer texture;
  private Color color = ChildNode.Palette.idleColor;

  public ImageBase(String name) {
    this.name = name;
  }

  public String getName() { return name; }
  public Integer getTexture() { return texture; }
  public void setTexture(Integer texture) { this.texture = texture; }
  public Color getColor() { return color; }
  public Color getHoverColor() { return color.brighter(); }

  /** Room for a 10 wide icon, drawn at half the element's size. */
  @Override
  public double getPreferredWidth() { return 20; }
  @Override
  public double getPreferredHeight() { return 20; }
}
