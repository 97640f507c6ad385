package app.core;

import java.util.function.Predicate;

/**
 * Traces the view of a camera entity through the game's world: the first solid block or
 * accepted entity within the distance.
 */
public class RayTracer {
	private static final double STEP = 0.05;

	/**
	 * @param partialTicks how far between the last two ticks the camera stands
	 * @param fluids whether water stops the ray
	 * @param filter which entities may be hit; null lets all pickable ones count
	 */
	public static RayHit trace(EntityRef camera, double distance, float partialTicks, boolean fluids, Predicate<HitTarget> filter) {
		Vec3 eye = Vec3.of(camera.getPrevX() + (camera.getX() - camera.getPrevX()) * partialTicks,
				camera.getPrevY() + (camera.getY() - camera.getPrevY()) * partialTicks,
				camera.getPrevZ() + (camera.getZ() - camera.getPrevZ()) * partialTicks);
		double yaw = Math.toRadians(camera.getYaw());
		double pitch = Math.toRadians(camera.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch);
		double dy = -Math.sin(pitch);
		double dz = Math.cos(yaw) * Math.cos(pitch);
		RayHit best = new RayHit(null, null);
		double bestDistance = distance;
		World world = Minecraft.getWorld();
		for (double t = 0; t <= distance; t += STEP) {
			int x = MathUtils.toInt(eye.getX() + dx * t);
			int y = MathUtils.toInt(eye.getY() + dy * t);
			int z = MathUtils.toInt(eye.getZ() + dz * t);
			Block block = world.getBlock(x, y, z);
			if (block != null && (!World.isPassable(block.getId()) || fluids && (block.getId() == 8 || block.getId() == 9))) {
				best = new RayHit(eye.add(dx * t, dy * t, dz * t), new BlockPoint(x, y, z));
				bestDistance = t;
				break;
			}
		}
		EntityRef player = new EntityRef(Minecraft.getPlayer());
		if (player.isPickable() && (filter == null || filter.test(player))) {
			RayHit hit = Entity.getBoundingBox(player.getX(), player.getY(), player.getZ())
					.intercept(eye, eye.add(dx * bestDistance, dy * bestDistance, dz * bestDistance));
			if (hit != null) {
				best = new RayHit(hit.getHitPoint(), player);
			}
		}
		return best;
	}
}
