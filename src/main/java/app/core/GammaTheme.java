/*
 * A theme built on the GAMMA setting, with nothing of its own.
 */
package app.core;

public class GammaTheme extends ThemeBase{
	public GammaTheme(){
		super(Settings.GAMMA);
	}
}
