/*
 * Wraps one game object, either a Camera or the local EntityPlayerSP, and routes each read and
 * write to the camera when it is one and to the player otherwise. Previous-position,
 * previous-rotation and head-yaw writes reach only a camera; for a player they do nothing, and the
 * previous-position getters return the current position. Equality and hashing go by the identity
 * of the wrapped object, so two wrappers of the same object are equal.
 */
package app.core;

/**
 * One of the game's entities: the local player or a camera.
 */
public class EntityRef extends WrapperBase implements Actor, Orientable, HitTarget {
	public EntityRef(Object o) {
		super(o);
	}

	/**
	 * Only LOCAL_PLAYER can match, and only when the wrapped object is the very instance the game
	 * reports as its player.
	 */
	public boolean is(EntityFlag flag) {
		return flag == EntityFlag.LOCAL_PLAYER && key == Minecraft.getPlayer();
	}

	private Camera camera() {
		return key instanceof Camera ? (Camera) key : null;
	}

	/**
	 * Any key that is not a Camera is cast to EntityPlayerSP, so a key of another type fails here
	 * when a getter or setter uses it.
	 */
	private EntityPlayerSP player() {
		return (EntityPlayerSP) key;
	}

	public double getX() {
		return camera() != null ? camera().getX() : player().getX();
	}

	public double getY() {
		return camera() != null ? camera().getY() : player().getY();
	}

	public double getZ() {
		return camera() != null ? camera().getZ() : player().getZ();
	}

	public void setPosition(double x, double y, double z) {
		if (camera() != null) camera().setPosition(x, y, z);
		else player().setPosition(x, y, z);
	}

	/**
	 * A player keeps no previous position here, so this gives its current X.
	 */
	public double getPrevX() {
		return camera() != null ? camera().getPrevX() : getX();
	}

	public double getPrevY() {
		return camera() != null ? camera().getPrevY() : getY();
	}

	public double getPrevZ() {
		return camera() != null ? camera().getPrevZ() : getZ();
	}

	public void setPrevX(double x) {
		if (camera() != null) camera().setPrevX(x);
	}

	public void setPrevY(double y) {
		if (camera() != null) camera().setPrevY(y);
	}

	public void setPrevZ(double z) {
		if (camera() != null) camera().setPrevZ(z);
	}

	public void setPrevYaw(float yaw) {
		if (camera() != null) camera().setPrevYaw(yaw);
	}

	public void setPrevPitch(float pitch) {
		if (camera() != null) camera().setPrevPitch(pitch);
	}

	@Override
	public float getYaw() {
		return camera() != null ? camera().getYaw() : player().getYaw();
	}

	@Override
	public void setYaw(float yaw) {
		if (camera() != null) camera().setYaw(yaw);
		else player().setYaw(yaw);
	}

	/** The player turns its head with its body. */
	@Override
	public float getHeadYaw() {
		return camera() != null ? camera().getHeadYaw() : player().getYaw();
	}

	@Override
	public void setHeadYaw(float yaw) {
		if (camera() != null) camera().setHeadYaw(yaw);
	}

	@Override
	public float getPitch() {
		return camera() != null ? camera().getPitch() : player().getPitch();
	}

	@Override
	public void setPitch(float pitch) {
		if (camera() != null) camera().setPitch(pitch);
		else player().setPitch(pitch);
	}

	@Override
	public boolean isRemoved() {
		return key == null;
	}

	/** Rays hit players; cameras are not solid. */
	@Override
	public boolean isPickable() {
		return key instanceof EntityPlayerSP;
	}

	public Object get() {
		return key;
	}

	public Object unwrap() {
		return key;
	}

	/**
	 * Re-points the wrapper in place, and equals and hashCode change with it, so a wrapper used as
	 * a key in a hash-based collection should not be re-pointed.
	 */
	public void setEntity(Object entity) {
		this.key = entity;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof EntityRef && ((EntityRef) o).key == key;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(key);
	}
}
