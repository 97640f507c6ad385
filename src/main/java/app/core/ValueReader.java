package app.core;

/**
 * A position in the game: a game vector, or an entity whose position is read.
 */
public class ValueReader extends ObjectHandle {

	public ValueReader(Object o) {
		super(o);
	}

	public static ValueReader of(double x, double y, double z) {
		return new ValueReader(Bridge.get().vectorAccess.create(x, y, z));
	}

	public double getX() {
		return Bridge.get().vectorAccess.x(handle);
	}

	public double getY() {
		return Bridge.get().vectorAccess.y(handle);
	}

	public double getZ() {
		return Bridge.get().vectorAccess.z(handle);
	}

	public double readX() {
		return getX();
	}

	public double readY() {
		return getY();
	}

	public double readZ() {
		return getZ();
	}
}
