package app.core;

/**
 * A view with its own angles, which can be frozen and hidden.
 */
public interface RotatingView extends ViewSource {
	float getYaw();

	void setYaw(float yaw);

	float getPitch();

	void setPitch(float pitch);

	float getBodyYaw();

	void setFrozen(boolean frozen);

	void setHidden(boolean hidden);
}
