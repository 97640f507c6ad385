package app.core;

/** The client's settings as the running client holds them: its config and the game window. */
public class AppSettings {
    public static AppSettings instance;

    private final AppConfig config = new AppConfig();

    public AppConfig getConfig() {
        return config;
    }

    public GameWindow getWindow() {
        return Display.client.getWindow();
    }

    private boolean allowed = true;

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }
}
