/*
 * Computes launch pitch for a projectile under constant gravity with the closed-form ballistic
 * formula. Horizontal distance d and height difference dy feed the discriminant v^4 - g(g d^2 + 2
 * dy v^2), whose two roots give a steep and a flat arc. aimAngle measures from the current player
 * to an AimTarget at a given speed, while firingAngle takes explicit points and the class
 * constants. Both negate the degrees, so an upward shot returns a negative pitch.
 */
package app.core;

public class BallisticsMath {
    /**
     * Launch speed used by firingAngle; aimAngle takes its speed as an argument.
     */
    private static final double speed = 1.5;
    private static final double gravity = 0.03;

    // Pitch in degrees needed to hit the target with a projectile launched at velocity v.
    public static float aimAngle(AimTarget target, double v) {
        final PlayerView player = PlayerAccess.player();
        // Shadows the class gravity, so aimAngle uses 0.05 while firingAngle uses 0.03.
        final double gravity = 0.05F;

        final double dx = target.getX() - player.getX();
        final double dz = target.getZ()  - player.getZ();
        final double d = Math.sqrt(dx * dx + dz * dz);
        final double v2 = v * v;

        player.getYaw();
        player.getPitch();
        player.getBlockPosition().refresh();

        // A negative discriminant makes Math.sqrt return NaN, which flows through atan2 into the
        // returned pitch.
        final double root = Math.sqrt(v * v * v * v - gravity * (gravity * (d * d) + 2 * (target.getY() - player.getY()) * v2));

        // The smaller of the two angles is the flatter arc.
        return (float) -Math.toDegrees(Math.min(Math.atan2(v2 + root, gravity * d), Math.atan2(v2 - root, gravity * d)));
    }


    // Launch pitch in degrees from the start point to the target point, or NaN when out of range.
    public static float firingAngle(double sx, double sy, double sz, double tx, double ty, double tz) {
        double dist = Math.sqrt((tx-sx)*(tx-sx) + (tz-sz)*(tz-sz));
        double vel = speed;
        double g = gravity;
        double deltaY = ty-sy;

        double vel2= vel*vel;
        double vel4 = vel2 * vel2;
        double discriminant = vel4 - g * (g * (dist * dist) + 2 * deltaY * vel2);
        // Target out of reach at this speed, so NaN is returned instead of an angle.
        if(discriminant < 0) return Float.NaN;
        double sqrt = Math.sqrt(discriminant);

        double firstAngle = Math.atan((vel2 + sqrt) / (g * dist));
        double secondAngle = Math.atan((vel2 - sqrt) / (g * dist));

        // secondAngle comes from vel2 - sqrt, so it is the lower, flatter arc.
        double angle = secondAngle;

        float playerPitch = PlayerAccess.player().getAimPitch();
        double firstDegrees = -Math.toDegrees(firstAngle);
        double secondDegrees = -Math.toDegrees(secondAngle);
        float firstDiff = (float) Math.abs(firstDegrees - playerPitch);
        float secondDiff = (float) Math.abs(secondDegrees - playerPitch);

        return (float) -Math.toDegrees(angle);
    }
}
