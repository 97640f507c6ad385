package app.core;

public class ItemList extends WrapperBase {
    public ItemList(Object handle) {
        super(handle);
    }

    public int size() {
        // Each call reads live from Cursor's inventory, and nothing is cached here.
        return Cursor.getInstance().inventory.count(key);
    }

    public Item getFirst() {
        return new Item(InventoryUtil.first(Cursor.getInstance().inventory, key));
    }

    public void removeAt(int index) {
        Cursor.getInstance().inventory.remove(key, index);
    }

    public Object[] toArrayLegacy() {
        // Runtime version 23 and above go through a list, while older versions get an array
        // directly.
        if (VersionInfo.getRuntimeVersion() >= 23) {
            return InventoryUtil.all(Cursor.getInstance().inventory, key).toArray();
        }

        return InventoryUtil.allArray(Cursor.getInstance().inventory, key);
    }

    public Object[] toArray2() {
        // Uses the same version split as toArrayLegacy.
        if (VersionInfo.getRuntimeVersion() >= 23) {
            return Cursor.getInstance().inventory.list(key).toArray();
        }

        return Cursor.getInstance().inventory.array(key);
    }

    public Item getAt(int index) {
        return new Item(Cursor.getInstance().inventory.get(key, index));
    }
}
