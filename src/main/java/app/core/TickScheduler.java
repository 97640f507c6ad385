package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each task handed to it once, on the game's next client tick, in the order they came.
 */
public class TickScheduler {

  private final List<TickListener> pending = new ArrayList<>();

  public synchronized void schedule(TickListener task) {
    task.onInit();
    pending.add(task);
  }

  /** Called by the client's tick hook. */
  public void tick() {
    List<TickListener> due;
    synchronized (this) {
      due = new ArrayList<>(pending);
      pending.clear();
    }
    for (TickListener task : due) task.onTick();
  }
}
