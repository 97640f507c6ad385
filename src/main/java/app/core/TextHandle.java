package app.core;

public class TextHandle extends ObjectHandle{
	public String getName(){
		return TextCalls.getName(Bridge.get().textAccess, handle);
	}
	public TextHandle(Object o){
		super(o);
	}
}
