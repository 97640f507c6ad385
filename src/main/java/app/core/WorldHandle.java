package app.core;

/**
 * Object handle for a world that wraps each lookup in a new handle: getWorldRef through the
 * bridge's world access, and getBlock, which passes x, y and z through and gives the new
 * BlockHandle this world handle as well.
 */
public class WorldHandle extends ObjectHandle{
	public WorldHandle(Object o){
		super(o);
	}
	public WorldRef getWorldRef(){
		return new WorldRef(Bridge.get().worldAccess.getWorldRef(handle));
	}
	public BlockHandle getBlock(int x, int y, int z){
		return new BlockHandle(Bridge.get().worldAccess.getBlock(handle, x, y, z), this);
	}
}
