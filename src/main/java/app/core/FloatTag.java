package app.core;

/**
 * Float tag ('F') storing a constant-pool index; asFloat and toString read the float at that index
 * on every call instead of keeping a copy.
 */
public class FloatTag extends Tag{
	int value;
	public FloatTag(int index, TagOwner owner){
		super('F', owner);
		value = index;
	}
	@Override
	public String toString(){
		return Float.toString(asFloat());
	}
	public float asFloat(){
		return ConstantPool.readFloat(value);
	}
}
