package app.core;

import java.awt.Point;

/**
 * Shows the registry's chart entries as bars. Removing an entry, or clicking its bar, takes it from
 * the registry on the next tick and shows the bars again.
 */
public class ChartManager extends BarPanel {

  public ChartManager(double width, double height) {
    super(width, height);
  }

  public void remove(ChartEntry entry) {
    Bootstrap.instance.scheduler.schedule(new UnregisterTask(this, entry));
  }

  public void update() {
    getChildren().clear();
    for (ChartEntry entry : AppSettings.instance.getRegistry().getEntries()) {
      addBar(entry.getName(), entry.getColor(), false).addClickListener(new ClickListener() {
        @Override
        public void onClick(Point point, ClickEvent event) {
          remove(entry);
        }
      });
    }
    layout();
  }
}
