package app.core;

/**
 * Single-method callback whose fire returns a boolean to the caller.
 */
public interface FireListener{
	boolean fire();
}
