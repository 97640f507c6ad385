package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

/**
 * Items queued from any thread and handed to its consumer in order. Once started, the queue is
 * flushed on every tick.
 */
public class FlushQueue<T> {

  private final Queue<T> queue = new ConcurrentLinkedQueue<>();
  private final Consumer<? super T> consumer;
  private final Consumer<DirectEvent> onTick = event -> Bootstrap.instance.scheduler.schedule(new FlushQueueTask(this));

  public FlushQueue(Consumer<? super T> consumer) {
    this.consumer = consumer;
  }

  /** From the next tick on, each tick hands a flush task to the scheduler. */
  public void start() {
    TickEvent.getEventListeners().register(onTick);
  }

  public void stop() {
    TickEvent.getEventListeners().unregister(onTick);
  }

  public void add(T item) {
    queue.add(item);
  }

  /** Hands every queued item to the consumer, including those queued meanwhile. */
  static <T> void flush(FlushQueue<T> owner) {
    for (T item; (item = owner.queue.poll()) != null; ) owner.consumer.accept(item);
  }
}
