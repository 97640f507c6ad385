package app.core;

/**
 * Hands the primary module over from the secondary one on the next tick.
 */
public class TaskHost {

  public void execute() {
    Bootstrap.instance.scheduler.schedule(new ExecuteTask(this));
  }
}
