/*
 * A theme built on ThemeBase with the Settings.BETA settings.
 */
package app.core;

public class BetaTheme extends ThemeBase{
	public BetaTheme(){
		super(Settings.BETA);
	}
}
