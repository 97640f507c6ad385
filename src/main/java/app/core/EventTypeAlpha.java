package app.core;

public class EventTypeAlpha extends ThemeBase{
	public EventTypeAlpha(){
		super(Settings.ALPHA);
	}
}
