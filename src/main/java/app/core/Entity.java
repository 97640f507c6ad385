/*
 * Holds one entity's position, yaw and pitch, and offers static geometry helpers: the angles from
 * one point to another, a fixed-size box, eye height and several distances. lineOfSightDistance
 * chains these helpers. It takes the angles between the two entities' stored positions, turns them
 * into a unit direction, and casts a ray from the first entity's eye against the enlarged box of
 * the second. A shared initState is set to 18 at class load, and getInitCode maps it to a code.
 */
package app.core;

public class Entity
{
    /**
     * Shared by all instances, so any setInitState call changes what getInitCode returns
     * everywhere.
     */
    private static int initState;
    private double posX;
    private double posY;
    private double posZ;
    /**
     * Wall-clock milliseconds at construction; the field initializer runs for both constructors.
     */
    private final long createdTime = System.currentTimeMillis();
    private float yaw;
    private float pitch;

    public float getYaw() {
        return this.yaw;
    }

    public void setPitch(final float pitch) {
        this.pitch = pitch;
    }

    public static int getInitState() {
        return Entity.initState;
    }

    public double getPosZ() {
        return this.posZ;
    }

    /**
     * Returns {yaw, pitch} in degrees. With dx = 1, dz = 1, yaw is -45. Pitch is negative for a
     * target above: dy = 1 with horizontal 1 gives -45. dz = 0 makes dx / dz infinite, so yaw is
     * ±90, and dx = dz = 0 gives NaN.
     */
    public static float[] lookAngles(final double fromX, final double fromY, final double fromZ, final double toX, final double toY, final double toZ) {
        final double dx = toX - fromX;
        final double dy = toY - fromY;
        final double dz = toZ - fromZ;
        final double horizontal = MathUtils.sqrt(dx * dx + dz * dz);
        float yaw = (float)Math.toDegrees(-Math.atan(dx / dz));
        final float pitch = (float)(-Math.toDegrees(Math.atan(dy / horizontal)));
        // atan only covers half the circle, so the yaw is corrected for targets behind on the z axis
        try {
            if (dz < 0.0 && dx < 0.0) {
                // For dx = -1, dz = -1, this gives 90 + 45 = 135, where the first formula would
                // have given -45.
                yaw = (float)(90.0 + Math.toDegrees(Math.atan(dz / dx)));
            }
            // dx = 0 with dz < 0 comes here too, and gives -180, straight back along z.
            else if (dz < 0.0 && dx >= 0.0) {
                // For dx = 1, dz = -1, this gives -90 + (-45) = -135.
                yaw = (float)(-90.0 + Math.toDegrees(Math.atan(dz / dx)));
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return new float[] { yaw, pitch };
    }

    public void setPosition(final double posX, final double posY, final double posZ) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    public static void setInitState(final int initState) {
        Entity.initState = initState;
    }

    public Entity(final double posX, final double posY, final double posZ, final float yaw, final float pitch) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float getPitch() {
        return this.pitch;
    }

    public static BoundingBox getBoundingBox(final double x, final double y, final double z) {
        // The box is 0.6 wide on x and z, centred on the point, and 1.8 tall starting at y, so y
        // is the foot height.
        return BoundingBox.of(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public void setPosY(final double posY) {
        this.posY = posY;
    }

    public double horizontalDistanceTo(final Position position) {
        // Ignores y and measures only in the x-z plane.
        return MathUtils.norm(new double[] { position.getX() - this.posX, position.getZ() - this.posZ });
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public double getPosX() {
        return this.posX;
    }

    public static Vec3 getEyePosition(final Entity entity) {
        // The eye is 1.62 above the stored y.
        return Vec3.of(entity.getPosX(), entity.getPosY() + 1.62, entity.getPosZ());
    }

    public void setYaw(final float yaw) {
        this.yaw = yaw;
    }

    /**
     * Returns 0 when there is no hit. Otherwise it returns the distance from the first entity's
     * eye to where the ray meets the second entity's box grown by 0.1 per axis.
     */
    public static double lineOfSightDistance(final Entity entity, final Entity entity2) {
        final Vec3 eyePosition = getEyePosition(entity);
        final float[] lookAngles = lookAngles(entity.getPosX(), entity.getPosY(), entity.getPosZ(), entity2.getPosX(), entity2.getPosY(), entity2.getPosZ());
        final Vec3 direction = toDirection(lookAngles[0], lookAngles[1]);
        // The angles come from the stored positions, but the ray starts at the eye, which is 1.62
        // higher; scaling by Double.MAX_VALUE makes the segment effectively unbounded.
        final RayHit hit = getBoundingBox(entity2.getPosX(), entity2.getPosY(), entity2.getPosZ()).expand(0.1, 0.1, 0.1).intercept(eyePosition, eyePosition.add(direction.getX() * Double.MAX_VALUE, direction.getY() * Double.MAX_VALUE, direction.getZ() * Double.MAX_VALUE));
        try {
            if (hit == null) {
                return 0.0;
            }
            if (!hit.hasHit()) {
                return 0.0;
            }
            return eyePosition.distanceTo(hit.getHitPoint());
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
    }

    public double distanceTo(final Entity entity) {
        return MathUtils.length(entity.posX - this.posX, entity.posY - this.posY, entity.posZ - this.posZ);
    }

    private static Failure unwrap(final Failure failure) {
        return failure;
    }

    /**
     * The same planar measure as horizontalDistanceTo, taken against another entity instead of a
     * Position.
     */
    public double planarDistanceTo(final Entity entity) {
        return MathUtils.norm(new double[] { entity.posX - this.posX, entity.posZ - this.posZ });
    }

    public void setPosZ(final double posZ) {
        this.posZ = posZ;
    }

    public double distanceToPoint(final Position position) {
        return MathUtils.length(position.getX() - this.posX, position.getY() - this.posY, position.getZ() - this.posZ);
    }

    /**
     * Returns 63 only while initState is 0. After the static initializer sets it to 18, the result
     * is 0 unless setInitState(0) is called.
     */
    public static int getInitCode() {
        final int initState = getInitState();
        try {
            if (initState == 0) {
                return 63;
            }
            return 0;
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
    }

    public void setPosX(final double posX) {
        this.posX = posX;
    }

    /**
     * This constructor leaves yaw and pitch at 0.
     */
    public Entity(final double posX, final double posY, final double posZ) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    public double getPosY() {
        return this.posY;
    }

    static {
        // At class load initState still holds its default 0, so it always becomes 18 here.
        if (getInitState() == 0) {
            setInitState(18);
        }
    }

    private static Vec3 toDirection(final float yaw, final float pitch) {
        // 0.017453292 is π/180; subtracting π flips the heading. For yaw 0 and pitch 0 the result
        // is (0, 0, 1), facing +z, which matches lookAngles giving yaw 0 for a target straight
        // ahead on +z.
        final float cos = MathUtils.cos(-yaw * 0.017453292f - 3.1415927f);
        final float sin = MathUtils.sin(-yaw * 0.017453292f - 3.1415927f);
        final float horizontal = -MathUtils.cos(-pitch * 0.017453292f);
        return Vec3.of(sin * horizontal, MathUtils.sin(-pitch * 0.017453292f), cos * horizontal);
    }
}
