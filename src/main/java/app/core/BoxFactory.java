/*
 * Builds wrapped box handles from GameAccess's world. On 1.21.4 and later the world creates boxes
 * directly; older versions go through BoxHelper. The constructor is private, so these factories
 * are the only way to get an instance.
 */
package app.core;

public class BoxFactory extends BoxBase {
    private BoxFactory(Object handle) {
        super(handle);
    }

    public static BoxFactory createBox(double cX, double cY, double cZ, boolean flag) {
        if (GameVersion.MC_1_21_4.isAtLeast()) {
            // The trailing false is passed only on this path; BoxHelper takes the four values
            // alone.
            return new BoxFactory(GameAccess.getInstance().world.createBox(cX, cY, cZ, flag, false));
        }

        return new BoxFactory(BoxHelper.create(GameAccess.getInstance().world, cX, cY, cZ, flag));
    }

    /**
     * Unlike createBox, this has no version split and calls createRange on every version.
     */
    public static BoxFactory createBoxRange(double minX, double maxX, double minY, double maxY, boolean flag) {
        return new BoxFactory(GameAccess.getInstance().world.createRange(minX, maxX, minY, maxY, flag));
    }
}
