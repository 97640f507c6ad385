package app.core;

/**
 * A position: read from a game entity when created, or given.
 */
public class ValueReader {

	private final double x, y, z;

	public ValueReader(Object source) {
		this(((EntityPlayerSP) source).getX(), ((EntityPlayerSP) source).getY(), ((EntityPlayerSP) source).getZ());
	}

	private ValueReader(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static ValueReader of(double x, double y, double z) {
		return new ValueReader(x, y, z);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double readX() {
		return x;
	}

	public double readY() {
		return y;
	}

	public double readZ() {
		return z;
	}
}
