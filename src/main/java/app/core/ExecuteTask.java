package app.core;

class ExecuteTask
  implements TickListener
{
  final TaskHost host;
  
  ExecuteTask(TaskHost taskHost)
  {
    this.host = taskHost;
  }
  
  @Override
  public void onTick()
  {
    Module primary = Config.getModule(PrimaryModule.class);
    Module secondary = Config.getModule(SecondaryModule.class);
    // Both modules must be registered, otherwise this tick changes nothing.
    if ((primary == null) || (secondary == null)) {
      return;
    }
    // Primary is enabled and applied before the triggered flag is set and its target refreshed.
    primary.setEnabled(true);
    secondary.setEnabled(false);
    primary.apply();
    SecondaryModule.triggered = true;
    ((PrimaryModule)Config.getModule(PrimaryModule.class)).getTarget().refresh();
  }
}
