package app.core;

/**
 * Char tag ('C') that reads an int from the constant pool at its index and casts it to char, which
 * keeps only the low 16 bits.
 */
public class CharTag extends Tag{
	int index;
	public char getChar(){
		return (char) ConstantPool.readInt(index);
	}
	@Override
	public String toString(){
		return Character.toString(getChar());
	}
	public CharTag(int index, TagOwner owner){
		super('C', owner);
		this.index = index;
	}
}
