package app.core;

/**
 * Position contract where only getPosition and setPosition(ValueReader) must be implemented; the
 * int, float and double overloads pack their three coordinates with ValueReader.of and forward to
 * it.
 */
public interface PositionSetter{
	ValueReader getPosition();
	default void setPosition(int x, int y, int z){
		setPosition(ValueReader.of(x, y, z));
	}
	void setPosition(ValueReader v);
	default void setPosition(float x, float y, float z){
		setPosition(ValueReader.of(x, y, z));
	}
	default void setPosition(double x, double y, double z){
		setPosition(ValueReader.of(x, y, z));
	}
}
