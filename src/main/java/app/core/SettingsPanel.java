package app.core;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A module's settings as rows: clicking a row flips its setting, the store hears of the change,
 * and on the next tick the module takes the settings. Below the rows, the module's key binding
 * channel, its binding bar and the button that loads its settings from the config file.
 */
class SettingsPanel extends SettingsContainer implements TaskFactory {
  private final SettingsWindow host;
  private final ModuleBase module;
  private final SettingKey key;
  private final ListBase<?, ?> list;
  private final List<BooleanSetting> settings = new ArrayList<>();
  private final List<Slot> rows = new ArrayList<>();
  private final Channel channel;
  private final BindingBar bar;

  @SuppressWarnings({"rawtypes", "unchecked"})
  SettingsPanel(SettingsWindow host, ModuleBase module, double width) {
    super(module.getDisplayName(), width);
    this.host = host;
    this.module = module;
    this.key = new SettingKey(module.getDisplayName());
    settings.add(new BooleanSetting("Enabled", module instanceof Module ? ((Module<?>) module).isActive() : module.isEnabled()));
    seed();
    list = new ListBase(module, module.getDisplayName(), settings);
    for (BooleanSetting setting : settings) {
      Slot row = new Slot(this, setting.getName(), 0, 0, width - 4, 17, true, setting.getValue(), ChildNode.Palette.idleColor, this);
      row.addClickListener(new ClickListener() {
        @Override
        public void onClick(Point point, ClickEvent event) {
          flip(setting);
        }
      });
      row.addClickListener(new StateChangeHandler(this, setting, key, list));
      rows.add(row);
    }
    channel = new Channel(this, width - 4);
    bar = new BindingBar(width - 4);
    addChildren(channel, bar, new ModuleTarget(this, width - 4));
    update();
  }

  public ModuleBase getModule() { return module; }
  public List<BooleanSetting> getSettings() { return settings; }
  public List<Slot> getRows() { return rows; }
  public Channel getChannel() { return channel; }
  public BindingBar getBar() { return bar; }

  /** Takes the stored values of this module's settings, if the store has them. */
  private void seed() {
    Map<String, Boolean> stored = ClientContext.getInstance().getSettingsStore().get(key);
    if (stored == null) return;
    for (BooleanSetting setting : settings) {
      if (stored.containsKey(setting.getName())) setting.setValue(stored.get(setting.getName()));
      setting.clearDirty();
    }
  }

  /** Takes the stored values again, with change handlers seeded from them, and hands them to the module on the next tick. */
  void reload() {
    seed();
    for (int i = 0; i < rows.size(); i++) rows.get(i).getClickListeners().set(1, new StateChangeHandler(this, settings.get(i), key, list));
    update();
  }

  private void flip(BooleanSetting setting) {
    setting.flip();
    update();
  }

  /** The module takes its settings on the next tick; then disabled modules' toggles are hidden. */
  void update() {
    for (int i = 0; i < rows.size(); i++) rows.get(i).setChecked(settings.get(i).getValue());
    Bootstrap.instance.scheduler.schedule(new SettingsApplyTask(this));
    host.disableModules();
  }

  static void handleTick(SettingsPanel panel) {
    panel.module.setEnabled(panel.settings.get(0).getValue());
    panel.module.apply();
  }

  /** A key bound on this panel's channel does what a click on the first row does; the bar shows it. */
  @Override
  public Runnable create(Binding binding) {
    new BindingApplier(new BindingData(binding.getKey(), module.getDisplayName())).apply(bar);
    Slot row = rows.get(0);
    return () -> {
      Point point = new Point((int) row.getX(), (int) row.getY());
      for (ClickListener listener : new ArrayList<>(row.getClickListeners())) listener.onClick(point, (MouseEvent) new ClickEvent(0));
    };
  }
}
