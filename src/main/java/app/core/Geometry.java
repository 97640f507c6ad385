package app.core;

/**
 * Where points lie from the player: NaN while no session is open.
 */
public class Geometry {

    public static double distanceTo(PlayerHandle player, double x, double y, double z) {
        return MathUtils.distance(player.getX(), player.getY(), player.getZ(), x, y, z);
    }

    /** The point's height over the player's feet. */
    public static double delta3d(Session session, double x, double y, double z) {
        return session == null ? Double.NaN : y - Minecraft.getPlayer().getY();
    }

    /** Whether the point is above the player's feet. */
    public static boolean check3d(Session session, double x, double y, double z) {
        return session != null && y > Minecraft.getPlayer().getY();
    }

    /** The horizontal distance from the player to the point. */
    public static double delta2d(Session session, double x, double z) {
        EntityPlayerSP player = Minecraft.getPlayer();
        return session == null ? Double.NaN : MathUtils.norm(new double[] {x - player.getX(), z - player.getZ()});
    }

    /** Whether the player's horizontal motion takes it toward the point. */
    public static boolean check2d(Session session, double x, double z) {
        EntityPlayerSP player = Minecraft.getPlayer();
        return session != null && player.getMotionX() * (x - player.getX()) + player.getMotionZ() * (z - player.getZ()) > 0;
    }
}
