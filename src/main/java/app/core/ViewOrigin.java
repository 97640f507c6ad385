package app.core;

/**
 * Where the view is rendered from: the game's camera.
 */
public class ViewOrigin {
    public static double getX() {
        return Minecraft.getCamera().getX();
    }

    public static double getY() {
        return Minecraft.getCamera().getY();
    }

    public static double getZ() {
        return Minecraft.getCamera().getZ();
    }
}
