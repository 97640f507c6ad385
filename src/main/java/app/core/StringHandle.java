package app.core;

/**
 * Value handle for a string; fromString converts Java text through the bridge's string access and
 * wraps the result.
 */
public class StringHandle extends ValueHandle{
	public StringHandle(Object o){
		super(o);
	}
	public static StringHandle fromString(String text){
		return new StringHandle(Bridge.get().stringAccess.fromString(text));
	}
}
