package app.core;

/**
 * Object handle whose getText reads the wrapped object's text through TextCalls and the bridge's
 * text access.
 */
public class TextHandle extends ObjectHandle{
	public String getText(){
		return TextCalls.getText(Bridge.get().textAccess, handle);
	}
	public TextHandle(Object o){
		super(o);
	}
}
