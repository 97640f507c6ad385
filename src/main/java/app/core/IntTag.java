package app.core;

public class IntTag extends Tag{
	int value;
	@Override
	public String toString(){
		return Integer.toString(getValue());
	}
	public IntTag(int i, TagOwner a){
		super('I', a);
		value = i;
	}
	public int getValue(){
		return ConstantPool.readInt(value);
	}
}
