/*
 * Collects the game-facing accessors as final lambda and anonymous-class fields. Each accessor
 * takes plain Object arguments, casts them to the game's types and calls game methods. Callers
 * reach the instance through get, which reads it from Bootstrap.instance, so get works only after
 * Bootstrap.start has set both. A wrong argument type shows up as a ClassCastException inside the
 * accessor when it is called.
 */
package app.core;

import java.util.List;

/**
 * The client's access to the game's objects for the running game version: the handles call
 * these accessors, never the game's objects themselves. The client's start creates it.
 */
public class Bridge{
	/**
	 * Each interface takes untyped Objects, so callers don't name the game's classes.
	 */
	public interface EntityAccess{ Object getEntity(Object container); }
	public interface FlagAccess{ boolean isActive(Object flag); }
	public interface ListAccess{ Object getElement(Object list, int i); }
	public interface LocationAccess{ Object create(Object vec, Object blockType, Object location); }
	public interface NameFactory{ Object create(Object prefix, Object text); }
	public interface StackAccess{ Object fromSlot(Object slot); }
	public interface StringAccess{ Object fromString(String text); }
	public interface VectorAccess{
		Object create(double x, double y, double z);
		double x(Object position);
		double y(Object position);
		double z(Object position);
	}
	public interface ItemAccess{ boolean exists(int id); }
	public interface WorldAccess{
		Object getWorldRef(Object world);
		Object getBlock(Object world, int x, int y, int z);
		int getMetadata(Object world, int x, int y, int z);
	}
	/**
	 * Works on an InventoryMenu by slot index; an index outside 0 to size-1 fails in List.get.
	 */
	public interface SlotAccess{
		Object getItem(Object menu, int i);
		Object getInventory(Object menu);
		Object getStack(Object menu);
		void setItem(Object menu, int i, EntityRef stack);
		int size(Object menu);
		boolean isClosing(Object menu);
	}

	/**
	 * Each accessor below casts its arguments when called, not when the field is built, so a wrong
	 * type fails only at call time.
	 */
	public final ContainerCalls containerAccess = c -> ((BlockEntity) c).getPos();
	public final EntityAccess entityAccess = c -> ((BlockEntity) c).getUser();
	public final FlagAccess flagAccess = f -> ((KeyBinding) f).isPressed();
	/**
	 * Bounds are List.get's own: an out-of-range index throws IndexOutOfBoundsException.
	 */
	public final ListAccess listAccess = (l, i) -> ((List<?>) l).get(i);
	public final LocationAccess locationAccess = (v, b, l) -> new BlockPlacement((Vec3d) v, (BlockType) b, (BlockPos) l);
	/**
	 * The prefix must be a String and the text a TextComponent; only the component's text goes
	 * into the name.
	 */
	public final NameFactory nameFactory = (p, t) -> new ResourceName((String) p, ((TextComponent) t).text());
	public final StackAccess stackAccess = s -> ((InventorySlot) s).getStack();
	/**
	 * A method reference to TextComponent's constructor taking the String.
	 */
	public final StringAccess stringAccess = TextComponent::new;
	public final TextCalls textAccess = t -> ((TextComponent) t).text();
	public final TrackerCalls trackerAccess = t -> ((EntityTracker) t).world();
	public final VectorAccess vectorAccess = new VectorAccess(){
		public Object create(double x, double y, double z){ return new Vec3d(x, y, z); }
		// A player is read through its own getters; anything else is cast to Vec3d, so other types
		// throw.
		public double x(Object p){ return p instanceof EntityPlayerSP ? ((EntityPlayerSP) p).getX() : ((Vec3d) p).x(); }
		public double y(Object p){ return p instanceof EntityPlayerSP ? ((EntityPlayerSP) p).getY() : ((Vec3d) p).y(); }
		public double z(Object p){ return p instanceof EntityPlayerSP ? ((EntityPlayerSP) p).getZ() : ((Vec3d) p).z(); }
	};
	/**
	 * An id counts as existing when ItemKind.byId returns non-null for it.
	 */
	public final ItemAccess itemAccess = id -> ItemKind.byId(id) != null;
	public final WorldAccess worldAccess = new WorldAccess(){
		// The world object is its own reference; nothing is wrapped.
		public Object getWorldRef(Object world){ return world; }
		public Object getBlock(Object world, int x, int y, int z){ return ((World) world).getBlock(x, y, z); }
		public int getMetadata(Object world, int x, int y, int z){ return ((World) world).getBlockMeta(x, y, z); }
	};
	public final ProfileCalls profileAccess = Minecraft::getProfile;
	public final NameCalls nameAccess = new NameCalls(){
		// text uses toString, and itemOf looks an item up by a ResourceName through
		// ItemKind.byName.
		public Object text(Object name){ return name.toString(); }
		public Object nameOf(Object item){ return ((ItemKind) item).getName(); }
		public Object itemOf(Object name){ return ItemKind.byName((ResourceName) name); }
	};
	public final SlotAccess slotAccess = new SlotAccess(){
		public Object getItem(Object menu, int i){ return ((InventoryMenu) menu).getSlots().get(i); }
		public Object getInventory(Object menu){ return ((InventoryMenu) menu).getInventory(); }
		public Object getStack(Object menu){ return ((InventoryMenu) menu).getCarried(); }
		// The caller's EntityRef is unwrapped and cast to ItemStackData before it goes into the
		// slot.
		public void setItem(Object menu, int i, EntityRef stack){ ((InventoryMenu) menu).getSlots().get(i).setStack((ItemStackData) stack.unwrap()); }
		public int size(Object menu){ return ((InventoryMenu) menu).getSlots().size(); }
		public boolean isClosing(Object menu){ return ((InventoryMenu) menu).isClosing(); }
	};
	public final StatCalls statAccess = new StatCalls(){
		public double value(Object stat){ return ((PlayerStat) stat).getValue(); }
		public double max(Object stat){ return ((PlayerStat) stat).getMax(); }
		public int level(Object stat){ return ((PlayerStat) stat).getLevel(); }
		public int count(Object stat){ return ((PlayerStat) stat).getCount(); }
		public boolean enabled(Object stat){ return ((PlayerStat) stat).isEnabled(); }
		public void reset(Object stat){ ((PlayerStat) stat).reset(); }
		public void clearChanged(Object stat){ ((PlayerStat) stat).clearChanged(); }
	};

	/** The bridge the client's start created. */
	public static Bridge get(){
		// Before Bootstrap.start has run, instance is null and this call throws
		// NullPointerException.
		return Bootstrap.instance.bridge();
	}
}
