package app.core;



/**
 * A panel of buttons kept apart by spacers that take room but draw nothing.
 */
public class SpacedButtonPanel extends Panel {

  public SpacedButtonPanel(double width, double height, StyledButton... buttons) {
    super(width, height);
    addChildren(spacer(new LeadingSpacer(this, "", 0.9D, null, ChildNode.Palette.accentColor)));
    for (StyledButton button : buttons) addChildren(button);
    addChildren(spacer(new TrailingSpacer(this, "", 0.9D, null, ChildNode.Palette.accentColor)));
  }

  private static StyledButton spacer(StyledButton spacer) {
    spacer.setHeight(6);
    return spacer;
  }
}
