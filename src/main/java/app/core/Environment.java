package app.core;

/**
 * The running game's world and player, as handles.
 */
public class Environment {
	public static WorldHandle getWorld() {
		return new WorldHandle(Minecraft.getWorld());
	}

	public static PlayerHandle getPlayer() {
		return new PlayerHandle(Minecraft.getPlayer());
	}
}
