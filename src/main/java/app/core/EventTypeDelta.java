package app.core;

public class EventTypeDelta extends ThemeBase{
	public EventTypeDelta(){
		super(Settings.DELTA);
	}
}
