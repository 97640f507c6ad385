package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates every module of the client and, on the next tick, enables and starts those that are
 * active.
 */
public class ModuleManager {

  private final List<ModuleBase> modules = new ArrayList<>();

  public ModuleManager() {
    JumpHandler movement = new JumpHandler("Movement");
    add(new JumpModule(movement, "Jump"));
    add(new ChatModule(new ChatSettings("Chat"), "Chat"));
    ModuleBase modes = new ModuleBase("Modes");
    add(new PrimaryModule(modes, "Primary"));
    add(new SecondaryModule(modes, "Secondary"));
  }

  private void add(Module<?> module) {
    modules.add(module);
    Config.add(module);
    if (module.isActive()) Bootstrap.instance.scheduler.schedule(new ModuleLifecycle(this, module));
  }

  List<ModuleBase> getModules() {
    return modules;
  }

  static ModuleManager getContainer(ModuleManager manager) {
    return manager;
  }

  void enable(ModuleBase module) {
    module.setEnabled(true);
  }

  ModuleBase getModule(ModuleBase module) {
    return modules.get(modules.indexOf(module));
  }

  /** Subscribes the enabled modules and unsubscribes the others. */
  void update() {
    for (ModuleBase module : modules) module.apply();
  }

  /** Flips the config flag and saves the config on the next tick. */
  public void toggleFlag() {
    Bootstrap.instance.scheduler.schedule(new ToggleFlagAction(this));
  }

  void stopAll() {
    for (ModuleBase module : modules) {
      module.setEnabled(false);
      module.apply();
    }
  }
}
