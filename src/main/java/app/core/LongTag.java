package app.core;

/**
 * Long tag ('J') that keeps a constant-pool index and reads the long stored there whenever asLong
 * or toString is called.
 */
public class LongTag extends Tag{
	int value;
	public long asLong(){
		return ConstantPool.readLong(value);
	}
	@Override
	public String toString(){
		return Long.toString(asLong());
	}
	public LongTag(int index, TagOwner owner){
		super('J', owner);
		value = index;
	}
}
