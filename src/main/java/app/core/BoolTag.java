package app.core;

/**
 * Boolean tag (type char 'Z') that keeps a constant-pool index and reads the int stored there, so
 * any nonzero value counts as true.
 */
public class BoolTag extends Tag{
	int value;
	@Override
	public String toString(){
		return asBoolean() ? "true" : "false";
	}
	public BoolTag(int index, TagOwner owner){
		super('Z', owner);
		value = index;
	}
	public boolean asBoolean(){
		return ConstantPool.readInt(value) != 0;
	}
}
