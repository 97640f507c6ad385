package app.core;

/**
 * Int tag ('I') that holds a constant-pool index and reads the int stored there each time getValue
 * or toString runs.
 */
public class IntTag extends Tag{
	int value;
	@Override
	public String toString(){
		return Integer.toString(getValue());
	}
	public IntTag(int index, TagOwner owner){
		super('I', owner);
		value = index;
	}
	public int getValue(){
		return ConstantPool.readInt(value);
	}
}
