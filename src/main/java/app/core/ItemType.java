package app.core;

import java.util.HashMap;
import java.util.Map;

/** A kind of item, by its numeric id; its icon art is items/&lt;id&gt;.png. */
public final class ItemType {
    private static final Map<Integer, ItemType> BY_ID = new HashMap<>();

    final int id;

    private ItemType(int id) {
        this.id = id;
    }

    public static ItemType byId(int id) {
        return BY_ID.computeIfAbsent(id, ItemType::new);
    }

    /** A type below 1 is no item. */
    public static ItemType fromId(int id) {
        return byId(id);
    }

    /** Whether the running game has an item of this id (ids below 1 are no item). */
    public boolean isValid() {
        return id >= 1 && Bridge.get().itemAccess.exists(id);
    }

    String iconPath() {
        return "/items/" + id + ".png";
    }
}
