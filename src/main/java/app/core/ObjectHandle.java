package app.core;

import java.util.Objects;

/**
 * Holds one of the game's objects for the client; equal when they hold the same object.
 */
public class ObjectHandle {
	protected Object handle;

	public ObjectHandle(Object o) {
		this.handle = o;
	}

	public boolean isNull() {
		return handle == null;
	}

	public Object unwrap() {
		return handle;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ObjectHandle && Objects.equals(((ObjectHandle) o).handle, handle);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(handle);
	}
}
