package app.core;

public class EventTypeGamma extends ThemeBase{
	public EventTypeGamma(){
		super(Settings.GAMMA);
	}
}
