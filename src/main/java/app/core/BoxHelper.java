package app.core;

/**
 * Builds boxes for game versions before 1.21.4, whose world takes no grow flag.
 */
public class BoxHelper {
    public static Object create(GameAccess.Boxes world, double cX, double cY, double cZ, boolean flag) {
        return world.createBox(cX, cY, cZ, flag);
    }
}
