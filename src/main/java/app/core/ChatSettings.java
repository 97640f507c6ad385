package app.core;

/**
 * The settings group that Chat modules belong to.
 */
public class ChatSettings extends ModuleBase {

  public ChatSettings(String displayName) {
    super(displayName);
  }
}
