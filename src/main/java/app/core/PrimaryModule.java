package app.core;

/**
 * The first of two modules that take turns; its target is the setting it drives.
 */
public class PrimaryModule extends Module<ModuleBase> {

  private final ModuleSetting target = new ModuleSetting();

  public PrimaryModule(ModuleBase parent, String displayName) {
    super(parent, displayName, false);
  }

  public ModuleSetting getTarget() {
    return target;
  }
}
