package app.core;

import java.awt.Point;

/**
 * The binding channel of a settings panel: clicked, it waits for a key; a key pressed then is
 * selected on the next tick, and a channel task binds it.
 */
class Channel extends ChildNode {
  private final TaskFactory factory;
  private boolean active;
  private Integer selectedKey;
  private String status = "";
  private Task task;
  private Task[] tasks = new Task[0];

  Channel(TaskFactory factory, double width) {
    this.factory = factory;
    setWidth(width);
    setHeight(16);
    addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        active = true;
        status = "Press a key";
      }
    });
  }

  @Override
  public double getPreferredHeight() {
    return 16;
  }

  static boolean isActive(Channel channel) { return channel.active; }
  static Integer selectedKey(Channel channel) { return channel.selectedKey; }
  static Task getTask(Channel channel) { return channel.task; }
  static void setTask(Channel channel, Task task) { channel.task = task; }

  void setTasks(Task[] tasks) { this.tasks = tasks; }
  Task[] getTasks() { return tasks; }
  void setStatus(String status) { this.status = status; }
  String getStatus() { return status; }

  /** Takes the pending key as the selected one and stops waiting. */
  public void refresh() {
    if (Config.pending != null) selectedKey = Config.pending.getKey();
    active = false;
  }

  /** A key pressed while the channel waits becomes pending and is handled on the next tick. */
  void keyPressed(int key) {
    if (!active) return;
    Config.pending = Binding.fromKey(key);
    Bootstrap.instance.scheduler.schedule(new ChannelTask(this, factory));
  }

  @Override
  public void draw() {
    SlotBase.drawRow(this, status.isEmpty() ? "Bind" : status, isHovered() ? ChildNode.Palette.activeColor : ChildNode.Palette.idleColor);
  }
}
