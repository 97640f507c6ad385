package app.core;

public class EventTypeBeta extends ThemeBase{
	public EventTypeBeta(){
		super(Settings.BETA);
	}
}
