package app.core;

/**
 * Something that faces a direction: body yaw, head yaw and pitch in degrees.
 */
public interface Orientable {
	float getYaw();

	void setYaw(float yaw);

	float getHeadYaw();

	void setHeadYaw(float yaw);

	float getPitch();

	void setPitch(float pitch);
}
