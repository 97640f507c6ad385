/*
 * A square slot that draws a rounded background, a selection gradient while selected, and the
 * item's entity icon centred inside when the item is valid. The background uses the highlight
 * color while hovered and the base color otherwise. Its item comes either from an Item given
 * directly or from a level number looked up as an item type, and a valid item also has its id
 * passed to setItemId.
 */
package app.core;

import java.awt.Color;

public class ItemSlot extends ContainerBase {
    private Item item;
    private Color baseColor;
    private Color highlightColor;
    /**
     * Side length of the slot, used for the background and returned as both the preferred width
     * and the preferred height.
     */
    private double diameter = 27.5;
    private int level;
    private boolean selected;

    public void setSelected(boolean flag) {
        selected = flag;
    }

    @Override
    public void draw() {
        double half = getHeight()/2.0;

        if(selected) {
            DrawUtil.drawRoundedRectGradient(getX()+1, getY()+1, diameter-1, diameter-1, Palette.SELECTION, 2,1 ,2);
        }

        // The one-unit offset and two-unit shrink keep the background inside the slot's bounds.
        DrawUtil.drawRoundedRect(getX()+1, getY()+1, diameter-2, diameter-2, isHovered() ? highlightColor : baseColor);
        if(item != null && item.isValid()) {
            double scale = 1;
            // At scale 1 the icon is shifted 8 units up and left from the slot's centre, which
            // centres a 16-unit icon.
            double vOffset = 8 * scale;
            DrawUtil.drawEntityAt(GameItem.of(item.getType()), scale, getX()+half-vOffset, getY()+half-vOffset);
        }
    }

    @Override
    public void onHide() {

    }

    public void onShow() {

    }

    public void onUpdate() {

    }

    public double getPreferredWidth() {
        return diameter;
    }

    public ItemSlot(Color base, Color high, int level) {
        this.baseColor = base;
        this.highlightColor = high;
        this.setLevel(level);
    }

    public void setItem(Item item) {
        this.item = item;
        if(item != null) {
            if(item.isValid()) setItemId(item.getId());
        }


    }

    public void setLevel(int level) {
        this.level = level;

        // The level doubles as an item type id, and an invalid type leaves the current item
        // unchanged.
        ItemType type = ItemType.byId(level);
        if(type.isValid()) {
            item = Item.create(type);
            setItemId(item.getId());
        }
    }

    public ItemSlot(Color base, Color high, Item item) {
        this.baseColor = base;
        this.highlightColor = high;
        if(item != null) {
            if(item.isValid()) {
                this.item = item;
                this.level = item.getType().id;
                setItemId(item.getId());
            }
        }
    }

    public double getPreferredHeight() {

                return diameter;
    }
}
