package app.core;

/**
 * The movement group that jump modules belong to. It is handed each move event a jump module
 * has handled, and keeps how far the last jump went over the base jump.
 */
public class JumpHandler extends ModuleBase {

  double lastBoost;

  public JumpHandler(String displayName) {
    super(displayName);
  }

  public void apply(MoveEvent event, double baseJump, EntityPlayerSP player) {
    if (event.getY() >= baseJump) lastBoost = event.getY() - baseJump;
  }
}
