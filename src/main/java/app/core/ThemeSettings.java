package app.core;

import java.awt.Color;

/** The theme: its accent colour and whether light mode is on. */
public class ThemeSettings {
    private Color themeColor = new Color(90, 130, 255);
    private boolean lightMode;

    public Color getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(Color themeColor) {
        this.themeColor = themeColor;
    }

    public boolean isLightMode() {
        return lightMode;
    }

    public void setLightMode(boolean lightMode) {
        this.lightMode = lightMode;
    }
}
