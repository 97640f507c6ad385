package app.core;

/**
 * Three coordinates read as doubles.
 */
public class ValueReader {
	private final double x, y, z;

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
}
