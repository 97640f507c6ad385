package app.core;

/** The client's configuration values. */
public class AppConfig {
    public final ThemeSettings theme = new ThemeSettings();
}
