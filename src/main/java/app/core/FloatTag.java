package app.core;

public class FloatTag extends Tag{
	int value;
	public FloatTag(int f, TagOwner a){
		super('F', a);
		value = f;
	}
	@Override
	public String toString(){
		return Float.toString(asFloat());
	}
	public float asFloat(){
		return ConstantPool.readFloat(value);
	}
}
