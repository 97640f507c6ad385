package app.core;

/**
 * The second of two modules that take turns; triggered once the primary module took over.
 */
public class SecondaryModule extends Module<ModuleBase> {

  static boolean triggered;

  public SecondaryModule(ModuleBase parent, String displayName) {
    super(parent, displayName);
  }
}
