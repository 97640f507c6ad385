package app.core;

/**
 * One subscribed handler of an event bus, with its priority and cancel check.
 */
public class Subscription {

  private final EventBus bus;
  private final Priority priority;
  private final boolean cancelChecked;
  private final MethodInvoker invoker;

  public Subscription(EventBus bus, Priority priority, boolean cancelChecked, MethodInvoker invoker) {
    this.bus = bus;
    this.priority = priority;
    this.cancelChecked = cancelChecked;
    this.invoker = invoker;
  }

  public Priority getPriority() {
    return priority;
  }

  public boolean isCancelChecked() {
    return cancelChecked;
  }

  public void invoke(Event event) {
    invoker.invoke(event);
  }
}
