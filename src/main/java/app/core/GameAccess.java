/*
 * Bundles the game reads and writes the wrappers need as small interfaces. Each is filled in with
 * lambdas or anonymous classes that cast the given Object to the game type they expect, so a
 * wrapper that holds only an Object can reach that type's methods. An object of the wrong type
 * fails with a ClassCastException at the call. The world-based parts fetch the current world
 * through Minecraft on every call instead of keeping one. The single instance is held statically
 * and is replaced by create.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The wrappers' view of the game for the running game version: each field reads or writes the
 * game's objects, keyed by the object a wrapper wraps. The client's start creates it.
 */
public class GameAccess {
    public interface Blocks { Object itemOf(Object block); }
    public interface Boxes {
        Object createBox(double x, double y, double z, boolean full, boolean grow);
        Object createBox(double x, double y, double z, boolean full);
        Object createRange(double minX, double maxX, double minY, double maxY, boolean deep);
    }
    public interface Scene { Object snapshot(); }
    public interface Counts { int count(Object stack); }
    public interface Floats { float yaw(Object entity); float pitch(Object entity); }
    public interface Items { Object defaultItem(); Object emptyItem(); }
    public interface Inventory {
        int count(Object inventory);
        void remove(Object inventory, int index);
        Object get(Object inventory, int index);
        List<Object> list(Object inventory);
        Object[] array(Object inventory);
        boolean isEmpty(Object stack);
    }
    public interface Lists { List<Object> list(Object holder); }
    public interface Provider { Object current(); }
    public interface Options {
        Object get(Object option);
        boolean contains(Object option, Object value);
        float distance(Object option, Object position, Object reference);
        boolean isSet(Object option);
    }
    public interface States { Object get(int index); }
    public interface Points { double x(Object point); double y(Object point); double z(Object point); }

    /**
     * Null until create has run.
     */
    private static GameAccess instance;

    /**
     * Expects a BlockType and gives the item that block type reports.
     */
    public final Blocks blocks = block -> ((BlockType) block).getItem();
    public final Boxes world = new Boxes() {
        public Object createBox(double x, double y, double z, boolean full, boolean grow) {
            return Minecraft.getWorld().createBox(x, y, z, full, grow);
        }
        public Object createBox(double x, double y, double z, boolean full) {
            return Minecraft.getWorld().createBox(x, y, z, full);
        }
        public Object createRange(double minX, double maxX, double minY, double maxY, boolean deep) {
            return Minecraft.getWorld().createRange(minX, maxX, minY, maxY, deep);
        }
    };
    public final Scene scene = () -> Minecraft.getWorld().snapshot();
    public final Counts counts = stack -> ((ItemStackData) stack).getCount();
    public final Floats floats = new Floats() {
        public float yaw(Object entity) { return ((EntityPlayerSP) entity).getYaw(); }
        public float pitch(Object entity) { return ((EntityPlayerSP) entity).getPitch(); }
    };
    public final Items items = new Items() {
        public Object defaultItem() { return ItemKind.getDefault(); }
        public Object emptyItem() { return ItemStackData.empty(); }
    };
    public final Inventory inventory = new Inventory() {
        public int count(Object inventory) { return ((PlayerInventory) inventory).size(); }
        // Clears the slot to the empty stack instead of shortening the inventory, so the indexes
        // of the other stacks stay the same.
        public void remove(Object inventory, int index) { ((PlayerInventory) inventory).setStack(index, ItemStackData.empty()); }
        public Object get(Object inventory, int index) { return ((PlayerInventory) inventory).getStack(index); }
        // Returns a new list copied from the stacks, so adding to it or removing from it leaves
        // the inventory's own list alone.
        public List<Object> list(Object inventory) { return new ArrayList<>(((PlayerInventory) inventory).getStacks()); }
        public Object[] array(Object inventory) { return ((PlayerInventory) inventory).getStackArray(); }
        public boolean isEmpty(Object stack) { return ((ItemStackData) stack).isEmpty(); }
    };
    /**
     * Expects a WorldClient and copies its entity list at the call, so entities that spawn or are
     * removed later do not show up in the copy.
     */
    public final Lists store = world -> new ArrayList<>(((WorldClient) world).getEntities());
    /**
     * Each call gives whatever world the game holds at that moment.
     */
    public final Provider provider = Minecraft::getWorld;
    public final Options settings = new Options() {
        public Object get(Object option) { return ((RangeOption) option).getValue(); }
        // The value must be an Integer; any other type fails the cast.
        public boolean contains(Object option, Object value) { return ((RangeOption) option).accepts((Integer) value); }
        public float distance(Object option, Object position, Object reference) {
            Vec3d p = (Vec3d) position;
            Vec3d r = (Vec3d) reference;
            // Horizontal distance with y ignored, divided by 16. From (0,64,0) to (48,10,20),
            // hypot(48,20) is 52, which gives 3.25.
            return (float) (Math.hypot(p.x() - r.x(), p.z() - r.z()) / 16);
        }
        public boolean isSet(Object option) { return ((RangeOption) option).isChanged(); }
    };
    /**
     * Looks the state up by its index in BlockType.ALL.
     */
    public final States states = index -> BlockType.ALL.get(index);
    public final Points points = new Points() {
        public double x(Object point) { return ((Vec3d) point).x(); }
        public double y(Object point) { return ((Vec3d) point).y(); }
        public double z(Object point) { return ((Vec3d) point).z(); }
    };

    /**
     * Null until create has run.
     */
    public static GameAccess getInstance() {
        return instance;
    }

    /** Creates the access the wrappers use from now on. */
    public static GameAccess create() {
        // Each call replaces the held instance, and wrappers that fetch it afterwards get the new
        // one.
        instance = new GameAccess();
        return instance;
    }
}
