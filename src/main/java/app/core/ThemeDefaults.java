/*
 * Theme subclass that only passes ThemeTag.DEFAULT to ThemeBase.
 */
package app.core;

public class ThemeDefaults extends ThemeBase {
    public ThemeDefaults() {
        super(ThemeTag.DEFAULT);
    }
}
