/*
 * A theme built on ThemeBase with the Settings.ALPHA settings.
 */
package app.core;

public class AlphaTheme extends ThemeBase{
	public AlphaTheme(){
		super(Settings.ALPHA);
	}
}
