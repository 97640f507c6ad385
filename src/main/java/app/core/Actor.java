package app.core;

/**
 * An entity a view can follow: where it looks.
 */
public interface Actor {
	float getYaw();

	float getPitch();
}
