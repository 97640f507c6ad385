package app.core;

/** The client's access to the running game's timer, renderer, window, item renderer and font. */
public final class GameClient {
    private static final ItemIconRenderer ITEM_RENDERER = new ItemIconRenderer();
    private static final TextFont FONT = new TextFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9), 0xFFFFFFFF);

    private static final GameClient INSTANCE = new GameClient();

    private GameClient() {
    }

    public static GameClient getInstance() {
        return INSTANCE;
    }

    /** How far the game is between its last tick and the next. */
    public float getPartialTicks() {
        return Minecraft.getPartialTicks();
    }

    public static GameTimer getRenderTimer() {
        return Minecraft.getTimer();
    }

    public static GameRenderer getGameRenderer() {
        return Minecraft.getRenderer();
    }

    public static GameState getGameState() {
        return Minecraft.getGameState();
    }

    public static GameWindow getWindow() {
        return Minecraft.getMinecraft().getWindow();
    }

    /** The GUI width in scaled units. */
    public static int getWidth() {
        return getWindow().getScaledWidth();
    }

    public static int getHeight() {
        return getWindow().getScaledHeight();
    }

    public static int getMouseX() {
        return Minecraft.getMinecraft().getMouseX() / getWindow().getScaleFactor();
    }

    public static int getMouseY() {
        return Minecraft.getMinecraft().getMouseY() / getWindow().getScaleFactor();
    }

    public static ItemIconRenderer itemRenderer() {
        return ITEM_RENDERER;
    }

    public static TextFont getFont() {
        return FONT;
    }
}
