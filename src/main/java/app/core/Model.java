package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The value an input edits; for a slot grid, also the container it shows and the selected slot.
 */
public class Model {

  private String value = "";
  private ListBase<?, ?> container;
  private int selectedIndex;
  private final List<Runnable> views = new ArrayList<>();

  public Model() {
  }

  public Model(ListBase<?, ?> container) {
    this.container = container;
  }

  public void update(String value) {
    this.value = value;
  }

  public String getValue() { return value; }
  public ListBase<?, ?> getContainer() { return container; }
  public int getSelectedIndex() { return selectedIndex; }
  public void setSelectedIndex(int selectedIndex) { this.selectedIndex = selectedIndex; }

  /** A view to bring up to date when the model is refreshed. */
  public void addView(Runnable view) {
    views.add(view);
  }

  public void refresh() {
    for (Runnable view : views) view.run();
  }

  /** Refreshes the views and resets the shared state on the next tick. */
  public void complete() {
    Bootstrap.instance.scheduler.schedule(new CompletionAction(this));
  }
}
