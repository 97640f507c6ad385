package app.core;

/**
 * Object handle for a stat whose every method, from the double and max values to level, count and
 * enabled state, plus reset and clearFlag, hands the bridge's stat access and the wrapped handle
 * to StatCalls. Nothing but the handle is stored here, so each call goes back through StatCalls.
 */
public class StatHandle extends ObjectHandle{
	public double getDoubleValue(){
		return StatCalls.getDoubleValue(Bridge.get().statAccess, handle);
	}
	public void reset(){
		StatCalls.reset(Bridge.get().statAccess, handle);
	}
	public double getMaxValue(){
		return StatCalls.getMaxValue(Bridge.get().statAccess, handle);
	}
	public StatHandle(Object o){
		super(o);
	}
	public int getLevel(){
		return StatCalls.getLevel(Bridge.get().statAccess, handle);
	}
	public int getCount(){
		return StatCalls.getCount(Bridge.get().statAccess, handle);
	}
	public boolean isEnabled(){
		return StatCalls.isEnabled(Bridge.get().statAccess, handle);
	}
	public void clearFlag(){
		StatCalls.clearFlag(Bridge.get().statAccess, handle);
	}
}
