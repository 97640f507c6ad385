package app.core;

/**
 * A point to aim at.
 */
public interface AimTarget {
    double getX();

    double getY();

    double getZ();
}
