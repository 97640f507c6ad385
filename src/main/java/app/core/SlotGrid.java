/*
 * A row of nine item slots that mirrors a model's container. Each slot gets a click handler built
 * from the grid, the model and the slot's index. Each layout pass copies the entry at the same
 * index into the slot and marks the slot matching the model's selected index.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class SlotGrid extends ChildNode {
    private List<ItemSlot> slots = new ArrayList<>();
    private Model model;

    public double getPreferredWidth() {
        return 250;
    }

    public double getPreferredHeight() {
        return 50;
    }
    @Override
    public void setX(double value) {
        super.setX(value);
    }

    public void onUpdate() {

    }

    public SlotGrid(Model model) {
        this.model = model;

        for(int i = 0; i <  9; i++) {
            ItemSlot s = new ItemSlot(Palette.SLOT, Palette.SLOT_HOVER, 0);
            s.addClickListener(new ClickHandler(this, model, i));
            slots.add(s);
            addChildren(s);
        }
    }

    @Override
    public void layoutSlots() {
            double yOffset = getY() + 10;
            double xOffset = getX() + 5;

            // Slots sit side by side, starting 5 units in and 10 down, each placed at the previous
            // slot's right edge. Entries are read by the same index, so the container needs at
            // least nine entries.
            for(int i = 0; i < slots.size(); i++) {
                ItemSlot s = slots.get(i);
                s.setX(xOffset);
                s.setY(yOffset);
                Entry entry = (Entry) model.getContainer().getEntries().get(i);
                s.setItem(entry.getItem());
                xOffset+=s.getWidth();
                s.setSelected(model.getSelectedIndex() == i);
            }
        super.layoutSlots();;
    }

    @Override
    public void draw() {

    }


    public void onInput(Event e) {

    }

    public void onHide() {

    }

    public void onShow() {

    }
}
