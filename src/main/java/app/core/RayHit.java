package app.core;

/**
 * Where a ray met something, and what: a block position or an entity; a miss has no point.
 */
public class RayHit {
    private final Vec3 hitPoint;
    private final Object target;

    public RayHit(Vec3 hitPoint, Object target) {
        this.hitPoint = hitPoint;
        this.target = target;
    }

    public boolean hasHit() {
        return hitPoint != null;
    }

    public Vec3 getHitPoint() {
        return hitPoint;
    }

    public Object getTarget() {
        return target;
    }
}
