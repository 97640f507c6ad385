/*
 * A theme made only by passing Settings.DELTA to ThemeBase.
 */
package app.core;

public class DeltaTheme extends ThemeBase{
	public DeltaTheme(){
		super(Settings.DELTA);
	}
}
