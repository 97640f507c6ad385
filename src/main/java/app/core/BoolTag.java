package app.core;

public class BoolTag extends Tag{
	int value;
	@Override
	public String toString(){
		return asBoolean() ? "true" : "false";
	}
	public BoolTag(int s, TagOwner a){
		super('Z', a);
		value = s;
	}
	public boolean asBoolean(){
		return ConstantPool.readInt(value) != 0;
	}
}
