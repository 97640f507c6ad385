/*
 * The constructor builds everything in order. It adds one page button per module, then one
 * settings panel per module, opens the first module's page, and then adds the modules section,
 * config choices and dialogs. The slots window is built last. Each settings panel's update() calls
 * disableModules() here, which schedules row showing and ModuleDisabler for the next tick. open()
 * and the page buttons decide which panel is visible.
 */
package app.core;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * The menu's settings window: a page button and a settings panel for each module, the modules
 * section, the config choices and their dialogs; and beside it the slots window.
 */
class SettingsWindow extends SettingsMenu {
  private final ChildContainer modules = new ChildContainer("Modules");
  private final List<SettingsPanel> panels = new ArrayList<>();
  private final List<PageButton> pages = new ArrayList<>();
  private final Registry3 registry = new Registry3(this);
  private final Window slots;
  private Model slotModel;

  SettingsWindow(List<ModuleBase> list) {
    super("Settings", 250, 420);
    // This one owner backs every page button and the details row.
    Owner owner = (Owner) Config.get(Owner.class);
    for (ModuleBase module : list) {
      modules.addChildren(new ToggleChild(module, 236));
      PageButton button = new PageButton(owner, new ElementBounds(0, 0, 240, 16));
      button.set(new Page(module.getDisplayName()));
      button.addChildren(button.get());
      button.addClickListener(new ClickListener() {
        @Override
        public void onClick(Point point, ClickEvent event) {
          button.activate();
        }
      });
      pages.add(button);
      addChildren(button);
    }
    // A separate loop, so every page button comes before every panel among the children.
    for (ModuleBase module : list) {
      SettingsPanel panel = new SettingsPanel(this, module, 240);
      panels.add(panel);
      addChildren(panel);
    }
    // Shows only the first module's panel; an empty module list makes get(0) throw.
    open(pages.get(0).get());
    ConfirmDialog confirm = new ConfirmDialog(240);
    // The dialogs are registered with the config as well as added as children below.
    Config.add(confirm);
    Holder<Owner> details = new Holder<>(new ElementBounds(0, 0, 240, 16));
    details.set(owner);
    details.addChildren(new Page("Details"));
    details.addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        owner.showDetails();
      }
    });
    DetailDialog detail = new DetailDialog(owner, 240);
    Config.add(detail);
    // The choices row is given Config::save as its action, alongside the options "Keep" and
    // "Save".
    addChildren(modules, new ViewController().choices("Config", 240, Config::save, "Keep", "Save"), confirm, details, detail);
    slots = slotsWindow(list);
  }

  private Window slotsWindow(List<ModuleBase> list) {
    List<Object> entries = new ArrayList<>();
    List<Object> itemEntries = new ArrayList<>();
    List<Item> items = new ArrayList<>();
    // Nine empty slot entries, plus nine items made from item ids 1 to 9 for the picker.
    for (int i = 0; i < 9; i++) {
      entries.add(Entry.of(null));
      items.add(Item.create(ItemType.byId(i + 1)));
      itemEntries.add(Entry.of(items.get(i)));
    }
    Model model = new Model(new ListBase<>(this, "Slots", entries));
    slotModel = model;
    SlotGrid grid = new SlotGrid(model);
    // The grid re-lays its slots whenever the model reports a change.
    model.addView(grid::layoutSlots);
    SlotGrid picker = new SlotGrid(new Model(new ListBase<>(this, "Items", itemEntries)));
    SlotEditor editor = new SlotEditor(model);
    for (int i = 0; i < 9; i++) {
      // index is copied per iteration so each picker child passes its own position. This needs the
      // picker to have at least nine children.
      int index = i;
      picker.getChildren().get(i).addClickListener(new ClickListener() {
        @Override
        public void onClick(Point point, ClickEvent event) {
          editor.pick(items, index);
        }
      });
    }
    ItemSlots cleared = new ItemSlots(model);
    Holder<ItemSlots> clear = new Holder<>(new ElementBounds(0, 0, 250, 16));
    clear.set(cleared);
    clear.addChildren(new Page("Clear"));
    clear.addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        cleared.clearLater();
      }
    });
    // One target per module, in list order, labelled with its display name.
    TargetEntry[] targets = new TargetEntry[list.size()];
    for (int i = 0; i < targets.length; i++) targets[i] = new TargetEntry(list.get(i).getDisplayName());
    Window window = new Window("Slots", 260, 250) {
      @Override
      public void layout() {
        super.layout();
        // Both grids are re-laid after the default layout, so slot positions follow the window's
        // new bounds.
        grid.layoutSlots();
        picker.layoutSlots();
      }
    };
    window.addChildren(grid, picker, clear, new TargetPanel("Targets", 250, targets));
    return window;
  }

  Window getSlots() { return slots; }
  Model getSlotModel() { return slotModel; }
  List<SettingsPanel> getPanels() { return panels; }
  List<PageButton> getPages() { return pages; }
  ChildContainer getModules() { return modules; }
  Registry3 getRegistry() { return registry; }

  /** Shows the settings panel of the page's module alone. */
  void open(Page page) {
    // Panels are matched by display name, so two modules sharing a name would both show.
    for (SettingsPanel panel : panels) panel.setVisible(panel.getModule().getDisplayName().equals(page.getName()));
    // Layout runs again so the group's heights reflect the newly hidden and shown panels.
    layout();
  }

  /** On the next tick, enabled modules' rows show, the modules section collapses and disabled modules' rows are hidden. */
  void disableModules() {
    // The two tasks are scheduled in this order, so enabled rows are shown before ModuleDisabler
    // runs.
    Bootstrap.instance.scheduler.schedule(() -> {
      for (ChildNode row : modules.getChildren()) if (((ToggleChild) row).getModule().isEnabled()) row.setVisible(true);
    });
    Bootstrap.instance.scheduler.schedule(new ModuleDisabler(this, modules));
  }

  /** A key pressed while the menu is open goes to each waiting binding channel. */
  void keyPressed(int key) {
    // Every panel's channel receives the key, whether or not its panel is visible.
    for (SettingsPanel panel : panels) panel.getChannel().keyPressed(key);
  }
}
