/*
 * Exposes the inventory list behind this handle's key. Every method goes straight to GameAccess's
 * shared inventory, so results reflect its current contents, and getFirst and getAt wrap each
 * result in a new Item. The two array methods pick their calls by runtime version.
 */
package app.core;

public class ItemList extends WrapperBase {
    public ItemList(Object handle) {
        super(handle);
    }

    public int size() {
        // Each call reads live from GameAccess's inventory, and nothing is cached here.
        return GameAccess.getInstance().inventory.count(key);
    }

    public Item getFirst() {
        return new Item(InventoryUtil.first(GameAccess.getInstance().inventory, key));
    }

    public void removeAt(int index) {
        GameAccess.getInstance().inventory.remove(key, index);
    }

    public Object[] toNonEmptyArray() {
        // From runtime version 23, the contents come back as a collection and are converted with
        // toArray; earlier versions return an array directly.
        if (VersionInfo.getRuntimeVersion() >= 23) {
            return InventoryUtil.all(GameAccess.getInstance().inventory, key).toArray();
        }

        return InventoryUtil.allArray(GameAccess.getInstance().inventory, key);
    }

    public Object[] toArray() {
        // Uses the same version split as toNonEmptyArray.
        if (VersionInfo.getRuntimeVersion() >= 23) {
            return GameAccess.getInstance().inventory.list(key).toArray();
        }

        return GameAccess.getInstance().inventory.array(key);
    }

    /**
     * index goes unchecked here and is passed straight to the inventory.
     */
    public Item getAt(int index) {
        return new Item(GameAccess.getInstance().inventory.get(key, index));
    }
}
