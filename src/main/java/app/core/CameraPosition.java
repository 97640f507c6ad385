package app.core;

/** Where the game's camera is. */
public final class CameraPosition {
    private CameraPosition() {
    }

    public static double getX() {
        return Minecraft.getRenderer().getCamera().getX();
    }

    public static double getY() {
        return Minecraft.getRenderer().getCamera().getY();
    }

    public static double getZ() {
        return Minecraft.getRenderer().getCamera().getZ();
    }
}
