package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads an inventory's stacks that are not empty through GameAccess's inventory.
 */
public class InventoryUtil {
    /**
     * The first stack that is not empty, or null when all are.
     */
    public static Object first(GameAccess.Inventory inventory, Object key) {
        for (int i = 0; i < inventory.count(key); i++) {
            Object stack = inventory.get(key, i);
            if (!inventory.isEmpty(stack)) {
                return stack;
            }
        }
        return null;
    }

    /**
     * For game versions that keep the stacks in a list.
     */
    public static List<Object> all(GameAccess.Inventory inventory, Object key) {
        List<Object> stacks = new ArrayList<>();
        for (Object stack : inventory.list(key)) {
            if (!inventory.isEmpty(stack)) {
                stacks.add(stack);
            }
        }
        return stacks;
    }

    /**
     * For game versions that keep the stacks in an array.
     */
    public static Object[] allArray(GameAccess.Inventory inventory, Object key) {
        return Arrays.stream(inventory.array(key)).filter(stack -> !inventory.isEmpty(stack)).toArray();
    }
}
