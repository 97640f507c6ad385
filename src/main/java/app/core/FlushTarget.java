package app.core;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

/**
 * Text written to a writer through a buffer. Once started, the buffer is flushed on every tick.
 */
public class FlushTarget {

  private final BufferedWriter out;
  private final Consumer<DirectEvent> onTick = event -> Bootstrap.instance.scheduler.schedule(new FlushTargetTask(this));

  public FlushTarget(Writer out) {
    this.out = new BufferedWriter(out);
  }

  /** From the next tick on, each tick hands a flush task to the scheduler. */
  public void start() {
    TickEvent.getEventListeners().register(onTick);
  }

  public void stop() {
    TickEvent.getEventListeners().unregister(onTick);
  }

  public void write(String text) throws IOException {
    out.write(text);
  }

  /** Writes out what is buffered; a failure is reported, not thrown into the tick. */
  public void flush() {
    try {
      out.flush();
    } catch (IOException e) {
      Runtime.logException(e);
    }
  }
}
