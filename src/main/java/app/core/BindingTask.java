package app.core;

/**
 * Binds a key to the action its factory makes.
 */
class BindingTask implements Task {
  private final TaskFactory factory;
  private final Binding binding;

  BindingTask(TaskFactory factory, Binding binding) {
    this.factory = factory;
    this.binding = binding;
  }

  @Override
  public void start() {
    Runtime.INSTANCE.bindings().bind(binding, factory.create(binding));
  }
}
